package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.Set;

/**
 * Replacement for FlowLayout's TagFlowLayout (own code, written from ProductDetailActivity's
 * calls): a FlowLayout whose tags come from a TagAdapter. One tag at a time is selected: a tap
 * selects the tapped tag and clears the others, then calls the OnTagClickListener.
 * <p>
 * Each adapter view sits in a checkable frame and copies its state, so a background or text
 * colour selector with android:state_checked shows the selected tag.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /**
     * Replaces the tags with one per adapter item, selecting the adapter's selected positions.
     */
    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            final TagView frame = new TagView(getContext());
            ViewGroup.LayoutParams childLp = tagView.getLayoutParams();
            // The frame takes the tag's size and margins, and the tag fills the frame.
            MarginLayoutParams frameLp = childLp instanceof MarginLayoutParams
                    ? new MarginLayoutParams((MarginLayoutParams) childLp)
                    : childLp != null ? new MarginLayoutParams(childLp) : (MarginLayoutParams) generateDefaultLayoutParams();
            tagView.setDuplicateParentStateEnabled(true);
            frame.addView(tagView, new FrameLayout.LayoutParams(
                    frameLp.width == LayoutParams.WRAP_CONTENT ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT,
                    frameLp.height == LayoutParams.WRAP_CONTENT ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT));
            frame.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSelection(Collections.singleton(position));
                    TagFlowLayout.this.adapter.getSelected().clear();
                    TagFlowLayout.this.adapter.getSelected().add(position);
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(frame, position, TagFlowLayout.this);
                    }
                }
            });
            addView(frame, frameLp);
        }
        showSelection(adapter.getSelected());
    }

    void showSelection(Set<Integer> positions) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TagView) getChildAt(i)).setChecked(positions.contains(i));
        }
    }

    /**
     * The frame round one tag; its checked state is the tag's selection.
     */
    private static final class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            if (this.checked != checked) {
                this.checked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (checked) {
                mergeDrawableStates(state, CHECKED_STATE);
            }
            return state;
        }
    }
}
