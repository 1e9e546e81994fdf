/*
 * Shows songs as text rows on top of ItemAdapter, bolding the song App reports as current and
 * passing a tapped row's song to the listener given to setItemChosenListener.
 */
package talretra.visualpaypro.adapters;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import talretra.visualpaypro.App;
import talretra.visualpaypro.listeners.ItemChosenListener;
import talretra.visualpaypro.models.Song;

/**
 * The rows of a song list. A tapped row hands its song to the chosen-item listener; the song
 * playing now shows in bold.
 */
public class SongAdapter extends ItemAdapter {

    /**
     * Null until setItemChosenListener is called, so it must be set before any row can be tapped.
     */
    private ItemChosenListener listener;

    public SongAdapter(ArrayList songs, int layout) {
        super(songs, layout);
    }

    public void setItemChosenListener(ItemChosenListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder row, int position) {
        super.onBindViewHolder(row, position);
        final Song song = (Song) items.get(position);
        TextView text = (TextView) row.itemView;
        // The check is by reference, so only the very Song instance App holds as current is
        // bolded; rows take the new weight when they are bound again.
        text.setTypeface(null, song == App.getCurrentSong() ? Typeface.BOLD : Typeface.NORMAL);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemChosen(v.getContext(), song);
            }
        });
    }
}
