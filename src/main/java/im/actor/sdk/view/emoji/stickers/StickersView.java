package im.actor.sdk.view.emoji.stickers;

import android.content.Context;
import android.support.v7.PacksAdapter;
import android.support.v7.Screen;
import android.support.v7.StickerPanel;
import android.support.v7.StickersAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class StickersView extends RecyclerView{
    boolean active = false;
    StickerPanel host;
    private StickersAdapter adapter;
    /**
     * Only this constructor sets host. The others, used when a layout inflates the view, leave it
     * null, and setup builds nothing without a host.
     */
    public StickersView(Context context, StickerPanel _host) {
        super(context);
        host = _host;
        setup(context);
    }

    public StickersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public StickersView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    public void setup(Context context){

        if (host != null)
            buildLayout(context);
    }

    private void buildLayout(Context context){
        // Column count is the truncated integer quotient of the two Screen values, e.g. 1080 / 210
        // gives 5 columns.
        setLayoutManager(new GridLayoutManager(context, Screen.width() / Screen.dp(70.0F)));
        adapter = new StickersAdapter(host, StickersView.this);
        setAdapter(adapter);
        RecyclerView view = new RecyclerView(context);
        view.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        view.setItemAnimator(null);
        view.setHasFixedSize(true);
        PacksAdapter tabsAdapter = new PacksAdapter(context, adapter, host.getTabsContainer());
        view.setAdapter(tabsAdapter);
        // The grid adapter is handed the tab adapter after both exist, so the two stay linked.
        adapter.setTabs(tabsAdapter);
        // Anything already in host.getTabsContainer() is removed so the tab strip is its only child.
        host.getTabsContainer().removeAllViews();
        host.getTabsContainer().addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void release(){
        // adapter is null only if setup did not complete, so release is safe to call on a partly
        // built view.
        if(adapter != null) adapter.release();
    }
}
