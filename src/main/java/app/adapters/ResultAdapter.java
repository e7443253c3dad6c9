/*
 * Shows one row per market from six parallel string lists, all read at the same position. The row
 * count comes from results, so every other list must hold at least as many entries or binding
 * throws. A row counts as open when its bet flag or running flag is "1"; it then shows the play
 * button and a countdown to today's close time. Other rows show the closed layout, and a HOLIDAY
 * open time is checked last and overrides either state.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.evveza.androidmatkaa.MainActivity;
import com.siddhi.games.live.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ResultViewHolder> {
    public ArrayList<String> names = new ArrayList<String>();
    public ArrayList<String> runningFlags = new ArrayList<String>();
    public ArrayList<String> results = new ArrayList<String>();
    public ArrayList<String> openTimes = new ArrayList<String>();
    public ArrayList<String> closeTimes = new ArrayList<String>();
    public ArrayList<String> betFlags = new ArrayList<String>();
    public final Context context;


    /**
     * Stores the caller's six lists themselves, not copies. The MainActivity argument is kept only
     * as a Context, for reading colours.
     */
    public ResultAdapter(
            MainActivity context,
            ArrayList<String> names,
            ArrayList<String> results,
            ArrayList<String> runningFlags,
            ArrayList<String> openTimes,
            ArrayList<String> closeTimes,
            ArrayList<String> betFlags) {
        this.names = names;
        this.results = results;
        this.runningFlags = runningFlags;
        this.openTimes = openTimes;
        this.closeTimes = closeTimes;
        this.betFlags = betFlags;

        this.context = context;
    }


    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.result_layout, parent, false);
        return new ResultViewHolder(view);
    }

    public final class ResultViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameText;
        public final TextView resultText;
        public final TextView openTimeText;
        public final TextView closeTimeText;
        public final TextView statusText;
        public final LinearLayout closeGameLayout;
        public final CountdownView countdownTimer;
        public final LinearLayout chartLayout;
        public final LinearLayout playGameLayout;


        public ResultViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name);
            ImageView playGameImageView = itemView.findViewById(R.id.play_image);
            resultText = itemView.findViewById(R.id.result);
            openTimeText = itemView.findViewById(R.id.open_time);
            closeTimeText = itemView.findViewById(R.id.close_time);
            playGameLayout = itemView.findViewById(R.id.play_game);
            closeGameLayout = itemView.findViewById(R.id.close_game);
            LinearLayout bottomLayout = itemView.findViewById(R.id.layout);
            statusText = itemView.findViewById(R.id.status);
            countdownTimer = itemView.findViewById(R.id.timer);
            chartLayout = itemView.findViewById(R.id.chart);


        }
    }

    @Override
    public void onBindViewHolder(final ResultViewHolder holder, final int position) {
        final CountdownView cv = holder.countdownTimer;

        holder.nameText.setText(names.get(position));
        holder.resultText.setText(results.get(position));
        holder.openTimeText.setText(openTimes.get(position));
        holder.closeTimeText.setText(closeTimes.get(position));
        // Every row's chart button gets a listener bound to its position, whatever the market's
        // state.
        holder.chartLayout.setOnClickListener(new ChartClickListener(this,position));


        // Both branches set visibility, status text and the play listener, so a recycled row never
        // keeps another market's state.
        if (betFlags.get(position).equals("1") || runningFlags.get(position).equals("1")) {

            holder.playGameLayout.setVisibility(View.VISIBLE);
            holder.closeGameLayout.setVisibility(View.GONE);
            // The running flag takes priority for the label; "Running for close" appears only when
            // betFlags alone is "1".
            holder.statusText.setText(runningFlags.get(position).equals("1") ? "Market is open" : "Running for close");
            holder.statusText.setTextColor(context.getResources().getColor(R.color.md_black_1000));
            holder.statusText.setTextColor(context.getResources().getColor(R.color.md_green_800));


            holder.playGameLayout.setOnClickListener(new OpenGameClickListener(this,position));
            // Builds today's date and appends the close time, so the countdown always targets the
            // close time on the current day.
            String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
            String ctime = today + " " + closeTimes.get(position);
            System.out.println(names.get(position));
            System.out.println(ctime);
            // The close time must be in 12-hour form with an AM/PM marker, such as "09:30 PM". The
            // server writes the marker in English, whatever the device language. A mismatch throws
            // ParseException, which is logged, and the row's countdown is stopped at zero.
            SimpleDateFormat parseFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.ENGLISH);
            Date closeDate = null;

            try {

                // count down to today's close time
                closeDate = parseFormat.parse(ctime);
                // The remaining time is the close moment minus now, in milliseconds. For a close
                // time of 09:30 PM with the clock at 20:00, the countdown starts at 5,400,000.
                cv.start(closeDate.getTime() - System.currentTimeMillis());
                cv.setOnCountdownIntervalListener(1, new CountdownFinishListener());
            } catch (ParseException e) {
                e.printStackTrace();
                cv.stop();
                cv.updateShow(0);
            }


        } else {

            holder.playGameLayout.setVisibility(View.GONE);
            holder.closeGameLayout.setVisibility(View.VISIBLE);
            holder.statusText.setText("Betting is Closed");
            holder.statusText.setText("Market close for today");
            holder.statusText.setTextColor(context.getResources().getColor(R.color.md_white_1000));

            holder.statusText.setTextColor(context.getResources().getColor(R.color.md_red_600));

            // Closed rows still get a ClosedClickListener on the play layout, even though that
            // layout is hidden.
            holder.playGameLayout.setOnClickListener(new ClosedClickListener(this,position));

        }

        // Runs after both branches, so a holiday market shows as closed regardless of its flags.
        // It leaves the listeners, and any countdown started above, as they were set.
        if (openTimes.get(position).equals("HOLIDAY")) {
            holder.playGameLayout.setVisibility(View.GONE);
            holder.closeGameLayout.setVisibility(View.VISIBLE);
            holder.statusText.setText("Closed due Holiday");
            holder.statusText.setTextColor(context.getResources().getColor(R.color.md_red_600));

        }

    }

    @Override
    public int getItemCount() {
        return results.size();
    }

}
