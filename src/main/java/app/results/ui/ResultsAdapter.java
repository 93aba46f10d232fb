/*
 * RecyclerView adapter that shows one row per ResultItem: a date heading, an image loaded with
 * Picasso and four result buttons. Rows are inflated in e and filled in d. Because holders are
 * reused, d resets every label, listener and visibility on each bind. Button taps go back to
 * FirstActivity through the four listener classes, each passing the row name and a code from 1 to
 * 4.
 */
package app.results.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import zaltador.nagalandlottery.FirstActivity;
import zaltador.nagalandlottery.R;

public final class ResultsAdapter extends RecyclerView.d_2 {
    /**
     * Always a FirstActivity, given the constructor's parameter type, which the button listeners
     * rely on when they cast it.
     */
    public final Context context;
    /**
     * Stored as passed, so a() reports the list's size at the moment RecyclerView asks.
     */
    public final List<ResultItem> items;

    public ResultsAdapter(FirstActivity firstActivity, List<ResultItem> items) {
        this.context = firstActivity;
        this.items = items;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.d_2
    public final int a() {
        return this.items.size();
    }

    /**
     * Inflates image_item with the RecyclerView as parent for layout parameters but without
     * attaching it, leaving attachment to RecyclerView.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.d_2
    public final RecyclerView.a0_2 e(RecyclerView recyclerView, int viewType) {
        return new ResultViewHolder(LayoutInflater.from(this.context).inflate(R.layout.image_item, recyclerView, false));
    }

    /**
     * Caches the row's views and registers itself as the row's click and context-menu listener;
     * its click handler is empty.
     */
    public final class ResultViewHolder extends RecyclerView.a0_2 implements View.OnClickListener, View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener {
        public final TextView nameView;
        public final ImageView imageView;
        public final Button morningButton;
        public final Button noonButton;
        public final Button eveningButton;
        public final Button bumperButton;

        public ResultViewHolder(View view) {
            super(view);
            this.nameView = view.findViewById(R.id.text_view_name);
            this.imageView = view.findViewById(R.id.image_view_upload);
            this.morningButton = view.findViewById(R.id.morning_result);
            this.noonButton = view.findViewById(R.id.noon_result);
            this.eveningButton = view.findViewById(R.id.evening_result);
            this.bumperButton = view.findViewById(R.id.bumper_result);
            view.setOnClickListener(this);
            view.setOnCreateContextMenuListener(this);
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
        }

        @Override // android.view.View.OnCreateContextMenuListener
        public final void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
            contextMenu.setHeaderTitle("Select Action");
            // Menu ids 1 and 2 with orders 1 and 2; neither item triggers an action here.
            MenuItem doWhatever = contextMenu.add(0, 1, 1, "Do whatever");
            MenuItem delete = contextMenu.add(0, 2, 2, "Delete");
            doWhatever.setOnMenuItemClickListener(this);
            delete.setOnMenuItemClickListener(this);
        }

        /**
         * Returning false leaves the selection unconsumed, so normal menu handling still runs.
         */
        @Override // android.view.MenuItem.OnMenuItemClickListener
        public final boolean onMenuItemClick(MenuItem menuItem) {
            return false;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.d_2
    public final void d(RecyclerView.a0_2 holder, int position) {
        ResultViewHolder resultViewHolder = (ResultViewHolder) holder;
        ResultItem resultItem = this.items.get(position);
        // The item name is parsed as yyyy-MM-dd and shown as dd/MM/yyyy; a name that does not
        // parse, such as No Name, throws before the four button labels are set, so they keep
        // whatever the reused holder showed.
        try {
            SimpleDateFormat replyFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat shownFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            resultViewHolder.nameView.setText("Date(তারিখ)👉  " + shownFormat.format(replyFormat.parse(resultItem.name)));
            // Labels come from the preference keys USER_ID_KEY1 to USER_ID_KEY4, so every row
            // shows the same four texts whatever its ResultItem holds.
            SharedPreferences sharedPreferences = this.context.getSharedPreferences("prefName", Context.MODE_PRIVATE);
            resultViewHolder.morningButton.setText(sharedPreferences.getString("USER_ID_KEY1", ""));
            resultViewHolder.noonButton.setText(sharedPreferences.getString("USER_ID_KEY2", ""));
            resultViewHolder.eveningButton.setText(sharedPreferences.getString("USER_ID_KEY3", ""));
            resultViewHolder.bumperButton.setText(sharedPreferences.getString("USER_ID_KEY4", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The five-argument ResultItem constructor always sets imageUrl to 1, and fit defers the
        // load until the image view has been measured.
        Picasso.with(this.context).load(resultItem.imageUrl).placeholder(R.mipmap.ic_launcher).fit().centerCrop().into(resultViewHolder.imageView);
        resultViewHolder.nameView.setOnClickListener(new NoOpClickListener());
        // New listeners are attached on every bind so a reused holder acts on its current item,
        // not the one it showed before.
        resultViewHolder.morningButton.setOnClickListener(new MorningButtonListener(this, resultItem));
        resultViewHolder.eveningButton.setOnClickListener(new EveningButtonListener(this, resultItem));
        resultViewHolder.noonButton.setOnClickListener(new NoonButtonListener(this, resultItem));
        resultViewHolder.bumperButton.setOnClickListener(new BumperButtonListener(this, resultItem));
        // Each button is set to GONE or VISIBLE explicitly because a holder reused from a row with
        // an empty result would otherwise stay hidden; a null result field would throw here.
        if (resultItem.morningResult.equals("")) {
            resultViewHolder.morningButton.setVisibility(View.GONE);
        } else {
            resultViewHolder.morningButton.setVisibility(View.VISIBLE);
        }
        if (resultItem.noonResult.equals("")) {
            resultViewHolder.noonButton.setVisibility(View.GONE);
        } else {
            resultViewHolder.noonButton.setVisibility(View.VISIBLE);
        }
        if (resultItem.eveningResult.equals("")) {
            resultViewHolder.eveningButton.setVisibility(View.GONE);
        } else {
            resultViewHolder.eveningButton.setVisibility(View.VISIBLE);
        }
        if (resultItem.bumperResult.equals("")) {
            resultViewHolder.bumperButton.setVisibility(View.GONE);
        } else {
            resultViewHolder.bumperButton.setVisibility(View.VISIBLE);
        }
    }
}
