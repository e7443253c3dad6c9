/*
 * Reuses BidListAdapter with a null listener, so every row hides its remove button and stays
 * read-only.
 */
package adapters;

import java.util.List;

/** The confirm dialog's read-only rows: number, amount and type of each bid. */
public final class BidConfirmAdapter extends BidListAdapter {
    public BidConfirmAdapter(List<String> numbers, List<String> amounts, List<String> patterns) {
        super(numbers, amounts, patterns, null);
    }
}
