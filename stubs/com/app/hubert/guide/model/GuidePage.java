// Stand-in for NewbieGuide (com.app.hubert.guide): one page of highlights; its overlay darkens the screen, clears and
// outlines each highlighted view's bounds, lays out the relative guides, and closes on a tap.
package com.app.hubert.guide.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    private final List<View> views = new ArrayList<>();
    private final List<HighlightOptions> options = new ArrayList<>();
    private final List<RelativeGuide> guides = new ArrayList<>();

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, RelativeGuide guide) {
        return add(view, null, guide);
    }

    public GuidePage addHighLightWithOptions(View view, HighlightOptions options) {
        return add(view, options, null);
    }

    private GuidePage add(View view, HighlightOptions options, RelativeGuide guide) {
        views.add(view);
        this.options.add(options);
        guides.add(guide);
        return this;
    }

    public View createView(Context context, Runnable onTap) {
        List<RectF> rects = new ArrayList<>();
        List<View> guideViews = new ArrayList<>();
        Paint clear = new Paint();
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        Paint outline = new Paint();
        outline.setStyle(Paint.Style.STROKE);
        outline.setColor(Color.WHITE);
        outline.setStrokeWidth(4);
        FrameLayout layout = new FrameLayout(context) {
            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
                super.onLayout(changed, l, t, r, b);
                rects.clear();
                int[] origin = new int[2];
                int[] at = new int[2];
                getLocationInWindow(origin);
                for (int i = 0; i < views.size(); i++) {
                    View view = views.get(i);
                    view.getLocationInWindow(at);
                    RectF rect = new RectF(at[0] - origin[0], at[1] - origin[1],
                            at[0] - origin[0] + view.getWidth(), at[1] - origin[1] + view.getHeight());
                    rects.add(rect);
                    if (guideViews.get(i) != null) guides.get(i).place(guideViews.get(i), rect);
                }
            }

            @Override
            protected void dispatchDraw(Canvas canvas) {
                int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
                canvas.drawColor(0xB3000000);
                for (RectF rect : rects) canvas.drawRect(rect, clear);
                canvas.restoreToCount(saved);
                for (RectF rect : rects) canvas.drawRect(rect, outline);
                super.dispatchDraw(canvas);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                if (event.getAction() != MotionEvent.ACTION_UP) return true;
                for (int i = 0; i < rects.size(); i++) {
                    HighlightOptions option = options.get(i);
                    if (option != null && option.onClickListener != null && rects.get(i).contains(event.getX(), event.getY())) {
                        option.onClickListener.onClick(views.get(i));
                        return true;
                    }
                }
                onTap.run();
                return true;
            }
        };
        for (RelativeGuide guide : guides) guideViews.add(guide == null ? null : guide.inflate(layout));
        return layout;
    }
}
