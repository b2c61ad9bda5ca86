/*
 * Takes its pack count and each tab's sticker from the grid adapter it is given, so the tabs stay
 * in step with the grid's packs.
 */
package android.support.v7;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import im.actor.sdk.view.emoji.stickers.StickerView;

/**
 * The pack tabs: each shows its pack's first sticker, and a tap shows that pack in the grid.
 */
public class PacksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context a;
    private final StickersAdapter b;

    public PacksAdapter(Context context, StickersAdapter grid, ViewGroup strip) {
        this.a = context;
        this.b = grid;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StickerView tab = new StickerView(a);
        // Each tab is 56 dp wide, converted to pixels by Screen.dp, and as tall as the strip.
        tab.setLayoutParams(new RecyclerView.LayoutParams(Screen.dp(56.0F), ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(tab) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((StickerView) holder.itemView).bindSticker(b.firstOfPack(position).getSticker(), 0);
        // The position is read when the tab is tapped, not captured at bind time, so a tab that
        // has moved still opens the pack it now shows.
        holder.itemView.setOnClickListener(v -> b.showPack(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return b.packCount();
    }
}
