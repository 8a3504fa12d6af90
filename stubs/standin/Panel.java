/*
 * The placeholder panel the AMPS networks' stand-ins (Advista, Fission, MG) show: "广告" on their colour,
 * a tap a click, a corner button with its own action. Part of stubs/.
 */
package standin;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class Panel {
    private Panel() {
    }

    public static FrameLayout of(Context context, String colour, String corner, Runnable cornerAction, View.OnClickListener onClick) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(Color.parseColor(colour));
        TextView label = new TextView(context);
        label.setText("广告");
        label.setTextColor(Color.WHITE);
        label.setTextSize(28);
        view.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView b = new TextView(context);
        b.setText(corner);
        b.setTextColor(Color.WHITE);
        b.setPadding(32, 16, 32, 16);
        b.setOnClickListener(v -> cornerAction.run());
        view.addView(b, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        view.setOnClickListener(onClick);
        return view;
    }
}
