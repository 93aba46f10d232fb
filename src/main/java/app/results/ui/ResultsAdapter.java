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
    public final Context context;
    public final List<ResultItem> items;

    public ResultsAdapter(FirstActivity firstActivity, List list) {
        this.context = firstActivity;
        this.items = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.d_2
    public final int a() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.d_2
    public final RecyclerView.a0_2 e(RecyclerView recyclerView, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.image_item, recyclerView, false);
        return new ResultViewHolder(inflate);
    }

    public final class ResultViewHolder extends RecyclerView.a0_2 implements View.OnClickListener, View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener {
        public final TextView nameView;
        public final ImageView imageView;
        public final Button morningButton;
        public final Button noonButton;
        public final Button eveningButton;
        public final Button bumperButton;

        public ResultViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.text_view_name);
            this.imageView = (ImageView) view.findViewById(R.id.image_view_upload);
            this.morningButton = (Button) view.findViewById(R.id.morning_result);
            this.noonButton = (Button) view.findViewById(R.id.noon_result);
            this.eveningButton = (Button) view.findViewById(R.id.evening_result);
            this.bumperButton = (Button) view.findViewById(R.id.bumper_result);
            view.setOnClickListener(this);
            view.setOnCreateContextMenuListener(this);
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            ResultsAdapter.this.getClass();
        }

        @Override // android.view.View.OnCreateContextMenuListener
        public final void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
            contextMenu.setHeaderTitle("Select Action");
            MenuItem add = contextMenu.add(0, 1, 1, "Do whatever");
            MenuItem add2 = contextMenu.add(0, 2, 2, "Delete");
            add.setOnMenuItemClickListener(this);
            add2.setOnMenuItemClickListener(this);
        }

        @Override // android.view.MenuItem.OnMenuItemClickListener
        public final boolean onMenuItemClick(MenuItem menuItem) {
            ResultsAdapter.this.getClass();
            return false;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.d_2
    public final void d(RecyclerView.a0_2 holder, int i) {
        ResultViewHolder resultViewHolder = (ResultViewHolder) holder;
        Button button = resultViewHolder.bumperButton;
        Button button2 = resultViewHolder.noonButton;
        Button button3 = resultViewHolder.eveningButton;
        Button button4 = resultViewHolder.morningButton;
        TextView textView = resultViewHolder.nameView;
        ResultItem resultItem = this.items.get(i);
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            textView.setText("Date(তারিখ)👉  " + simpleDateFormat2.format(simpleDateFormat.parse(resultItem.name)));
            SharedPreferences sharedPreferences = this.context.getSharedPreferences("prefName", 0);
            String string = sharedPreferences.getString("USER_ID_KEY1", "");
            String string2 = sharedPreferences.getString("USER_ID_KEY2", "");
            String string3 = sharedPreferences.getString("USER_ID_KEY3", "");
            String string4 = sharedPreferences.getString("USER_ID_KEY4", "");
            button4.setText(string);
            button2.setText(string2);
            button3.setText(string3);
            button.setText(string4);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Picasso.with(this.context).load(resultItem.imageUrl).placeholder(R.mipmap.ic_launcher).fit().centerCrop().into(resultViewHolder.imageView);
        textView.setOnClickListener(new NoOpClickListener());
        button4.setOnClickListener(new MorningButtonListener(this, resultItem));
        button3.setOnClickListener(new EveningButtonListener(this, resultItem));
        button2.setOnClickListener(new NoonButtonListener(this, resultItem));
        button.setOnClickListener(new BumperButtonListener(this, resultItem));
        if (resultItem.morningResult.equals("")) {
            button4.setVisibility(8);
        } else {
            button4.setVisibility(0);
        }
        if (resultItem.noonResult.equals("")) {
            button2.setVisibility(8);
        } else {
            button2.setVisibility(0);
        }
        if (resultItem.eveningResult.equals("")) {
            button3.setVisibility(8);
        } else {
            button3.setVisibility(0);
        }
        if (resultItem.bumperResult.equals("")) {
            button.setVisibility(8);
        } else {
            button.setVisibility(0);
        }
    }
}
