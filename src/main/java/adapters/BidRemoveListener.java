/*
 * Implemented by the boards that own the bid lists; they drop the bid at position and redraw.
 */
package adapters;

/** Told which bid's remove button was tapped. */
public interface BidRemoveListener {
    void onBidRemoved(int position);
}
