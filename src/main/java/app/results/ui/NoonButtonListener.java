/*
 * Click handler for a row's noon button, tied to one adapter and one ResultItem.
 */
package app.results.ui;

import android.view.View;

import zaltador.nagalandlottery.FirstActivity;

public final class NoonButtonListener implements View.OnClickListener {
    public final ResultsAdapter adapter;
    public final ResultItem item;

    /**
     * Sends the row's name with code 2 to openFullscreen; the cast holds because ResultsAdapter
     * only takes a FirstActivity as its context.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((FirstActivity) this.adapter.context).openFullscreen(this.item.name, "2");
    }

    public NoonButtonListener(ResultsAdapter resultsAdapter, ResultItem resultItem) {
        this.adapter = resultsAdapter;
        this.item = resultItem;
    }
}
