package com.evvivo.wcbjdcoupon.widget.sku.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean.DataDTO.SkuAttribute;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingProductDetailBean.DataDTO.SkuListDTO;
import com.lannetia.quwa.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one SKU by its attribute values (from the SKUs' attributesMap, values in order of first
 * appearance); a value is on only if some SKU goes with the other choices, stock aside.
 */
public class SkuSelectScrollView extends ScrollView {

    private final LinearLayout groupsLayout;
    private final List<SkuListDTO> skuList = new ArrayList<>();
    private final List<String> groupNames = new ArrayList<>();
    private final List<List<String>> groupValues = new ArrayList<>();
    /** The chosen value of each group, null while it has none. */
    private final List<String> selected = new ArrayList<>();
    private final List<List<TextView>> valueViews = new ArrayList<>();
    private OnSkuListener listener;

    public SkuSelectScrollView(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        groupsLayout = new LinearLayout(context);
        groupsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(groupsLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setListener(OnSkuListener listener) {
        this.listener = listener;
    }

    /** Shows the groups of these SKUs with nothing chosen. */
    public void setSkuList(List<SkuListDTO> list) {
        skuList.clear();
        groupNames.clear();
        groupValues.clear();
        selected.clear();
        if (list != null) {
            for (SkuListDTO sku : list) {
                if (sku == null || sku.getAttributesMap() == null) continue;
                skuList.add(sku);
                List<SkuAttribute> attributes = sku.getAttributesMap();
                for (int i = 0; i < attributes.size(); i++) {
                    if (groupNames.size() <= i) {
                        groupNames.add(attributes.get(i).getName());
                        groupValues.add(new ArrayList<>());
                        selected.add(null);
                    }
                    String value = attributes.get(i).getValue();
                    if (value != null && !groupValues.get(i).contains(value)) {
                        groupValues.get(i).add(value);
                    }
                }
            }
        }
        buildViews();
        refreshStates();
    }

    /** Chooses every value of sku, without telling the listener. */
    public void setSelectedSku(SkuListDTO sku) {
        if (sku == null || sku.getAttributesMap() == null) return;
        List<SkuAttribute> attributes = sku.getAttributesMap();
        for (int i = 0; i < selected.size(); i++) {
            selected.set(i, i < attributes.size() ? attributes.get(i).getValue() : null);
        }
        refreshStates();
    }

    /**
     * Chooses value number valueIndex of group position as a tap would, and tells the listener.
     * Values chosen in other groups that do not go with it are un-chosen first. Nothing happens
     * for an index out of range or a value that is already chosen.
     */
    public void setSelectedAttribute(int position, int valueIndex) {
        if (position < 0 || position >= groupValues.size()) return;
        List<String> values = groupValues.get(position);
        if (valueIndex < 0 || valueIndex >= values.size()) return;
        String value = values.get(valueIndex);
        if (value.equals(selected.get(position))) return;
        if (!isAvailable(position, value)) {
            for (int i = 0; i < selected.size(); i++) {
                if (i != position) selected.set(i, null);
            }
        }
        choose(position, value);
    }

    /** Un-chooses the value of group position and tells the listener, when it had one. */
    public void clearSelectedSku(int position) {
        if (position < 0 || position >= selected.size() || selected.get(position) == null) return;
        choose(position, selected.get(position));
    }

    /**
     * The names of the groups that have no value chosen, joined by separator (a space when it is
     * empty); "" when all have one.
     */
    public String getAllUnelectedAttributeName(String separator) {
        String sep = separator == null || separator.isEmpty() ? " " : separator;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < groupNames.size(); i++) {
            if (selected.get(i) != null) continue;
            if (builder.length() > 0) builder.append(sep);
            builder.append(groupNames.get(i) == null ? "" : groupNames.get(i));
        }
        return builder.toString();
    }

    /** The SKU made of the chosen values, or null while some group has none. */
    public SkuListDTO getSelectedSku() {
        if (selected.isEmpty() || selected.contains(null)) return null;
        for (SkuListDTO sku : skuList) {
            if (matches(sku, -1, null)) return sku;
        }
        return null;
    }

    /** A tap on value of group position: toggles it, then reports one of the three events. */
    private void choose(int position, String value) {
        boolean nowSelected = !value.equals(selected.get(position));
        selected.set(position, nowSelected ? value : null);
        refreshStates();
        if (listener == null) return;
        SkuAttribute attribute = new SkuAttribute(groupNames.get(position), value);
        SkuListDTO sku = getSelectedSku();
        if (sku != null) {
            listener.onSkuSelected(position, sku);
        } else if (nowSelected) {
            listener.onSelect(position, attribute);
        } else {
            listener.onUnselected(position, attribute);
        }
    }

    /** Whether some SKU has value in group position and the chosen values of the other groups. */
    private boolean isAvailable(int position, String value) {
        for (SkuListDTO sku : skuList) {
            if (matches(sku, position, value)) return true;
        }
        return false;
    }

    /** sku has value in group position (unless position is -1) and the other chosen values. */
    private boolean matches(SkuListDTO sku, int position, String value) {
        List<SkuAttribute> attributes = sku.getAttributesMap();
        for (int i = 0; i < selected.size(); i++) {
            String want = i == position ? value : selected.get(i);
            if (want == null) continue;
            if (i >= attributes.size() || !want.equals(attributes.get(i).getValue())) return false;
        }
        return true;
    }

    private void buildViews() {
        groupsLayout.removeAllViews();
        valueViews.clear();
        int pad = dp(12);
        for (int g = 0; g < groupNames.size(); g++) {
            TextView nameTv = new TextView(getContext());
            nameTv.setText(groupNames.get(g));
            nameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            nameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_33));
            nameTv.setPadding(0, pad, 0, dp(8));
            groupsLayout.addView(nameTv);

            FlowLayout flow = new FlowLayout(getContext(), dp(10));
            List<TextView> views = new ArrayList<>();
            for (String value : groupValues.get(g)) {
                TextView valueTv = new TextView(getContext());
                valueTv.setText(value);
                valueTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                valueTv.setGravity(Gravity.CENTER);
                valueTv.setMinWidth(dp(56));
                valueTv.setPadding(pad, dp(6), pad, dp(6));
                final int group = g;
                valueTv.setOnClickListener(v -> choose(group, value));
                flow.addView(valueTv);
                views.add(valueTv);
            }
            groupsLayout.addView(flow);
            valueViews.add(views);
        }
    }

    /** Chosen values in red, values that go with the other choices in black, others greyed and off. */
    private void refreshStates() {
        for (int g = 0; g < valueViews.size(); g++) {
            List<TextView> views = valueViews.get(g);
            for (int v = 0; v < views.size(); v++) {
                String value = groupValues.get(g).get(v);
                boolean isSelected = value.equals(selected.get(g));
                boolean available = isSelected || isAvailable(g, value);
                TextView valueTv = views.get(v);
                valueTv.setEnabled(available);
                valueTv.setSelected(isSelected);
                valueTv.setBackgroundResource(isSelected ? R.drawable.shape_ffeae8_stroke_f2483c_6 : R.drawable.shape_f3f4f8_6);
                valueTv.setTextColor(ContextCompat.getColor(getContext(), isSelected ? R.color.color_F2483B
                        : available ? R.color.color_33 : R.color.orders_text_secondary));
            }
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Lays its children out left to right, wrapping to a new line when one does not fit. */
    private static class FlowLayout extends ViewGroup {
        private final int spacing;

        FlowLayout(Context context, int spacing) {
            super(context);
            this.spacing = spacing;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            int x = 0;
            int y = 0;
            int lineHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                    x = 0;
                    y += lineHeight + spacing;
                    lineHeight = 0;
                }
                x += child.getMeasuredWidth() + spacing;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            }
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                    y + lineHeight + getPaddingTop() + getPaddingBottom());
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
            int x = 0;
            int y = 0;
            int lineHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                    x = 0;
                    y += lineHeight + spacing;
                    lineHeight = 0;
                }
                child.layout(getPaddingLeft() + x, getPaddingTop() + y,
                        getPaddingLeft() + x + child.getMeasuredWidth(), getPaddingTop() + y + child.getMeasuredHeight());
                x += child.getMeasuredWidth() + spacing;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            }
        }
    }
}
