/*
 * Loads all sticker packs asynchronously and flattens them into one list, recording where each
 * pack starts so that a pack index maps to a grid position. The grid shows the flat list. The tabs
 * adapter, once set, is refreshed after the load and can use packCount, firstOfPack and showPack
 * to list packs and jump the grid. Every created cell is kept so that release can reset them all.
 */
package android.support.v7;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import im.actor.sdk.view.emoji.stickers.StickerView;

/**
 * The sticker grid: every sticker of every pack, pack by pack, each cell bound to its file.
 */
public class StickersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView a;
    private final List<StickerItem> stickers = new ArrayList<>();
    /**
     * packStarts.get(i) is the flat index of pack i's first sticker; for packs of 3 and 5 stickers
     * it holds [0, 3].
     */
    private final List<Integer> packStarts = new ArrayList<>();
    private final List<StickerView> cells = new ArrayList<>();
    private PacksAdapter tabs;

    public StickersAdapter(StickerPanel host, RecyclerView grid) {
        this.a = grid;
        MessengerAccess.get().loadStickers().then((ValueConsumer<List<StickerCollection>>) packs -> {
            for (StickerCollection pack : packs) {
                // Taken before addAll, so the current size is exactly where this pack's stickers
                // begin.
                packStarts.add(stickers.size());
                stickers.addAll(pack.getStickers());
            }
            notifyDataSetChanged();
            // Tabs set after the load has finished are not refreshed by this callback.
            if (tabs != null)
                tabs.notifyDataSetChanged();
        });
    }

    public void setTabs(PacksAdapter tabs) {
        this.tabs = tabs;
    }

    /** Stops every cell's loading. */
    public void release() {
        for (StickerView cell : cells)
            cell.reset();
    }

    int packCount() {
        return packStarts.size();
    }

    StickerItem firstOfPack(int pack) {
        // For an empty pack, the start index points at the next pack's first sticker, or past the
        // end when it is the last pack.
        return stickers.get(packStarts.get(pack));
    }

    /**
     * Scrolls with zero offset so that the pack's first sticker sits at the top; the grid's layout
     * manager is cast to GridLayoutManager.
     */
    void showPack(int pack) {
        ((GridLayoutManager) a.getLayoutManager()).scrollToPositionWithOffset(packStarts.get(pack), 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StickerView cell = new StickerView(parent.getContext());
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Screen.dp(70.0F)));
        // The list of cells only grows, because each created cell is kept here for release().
        cells.add(cell);
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((StickerView) holder.itemView).bindSticker(stickers.get(position).getSticker(), 0);
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }
}
