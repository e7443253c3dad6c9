package com.evveza.androidmatkaa;

/** A game board (see GameBoard), opened by the games menu. */
public class AllinOne extends GameBoard {
}
