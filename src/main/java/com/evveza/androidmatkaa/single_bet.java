package com.evveza.androidmatkaa;

/** A game board (see GameBoard), opened by the games menu. */
public class single_bet extends GameBoard {
}
