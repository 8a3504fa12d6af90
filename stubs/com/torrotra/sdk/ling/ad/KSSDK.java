/*
 * Stand-in for the CJ SDK's Kuaishou (com.kwad.sdk) content wrapper, whose content page no registry serves:
 * it hands the listener a plain page for the Kuaishou position id.
 */
package com.torrotra.sdk.ling.ad;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torrotra.sdk.ling.listener.CJVideoContentListener;

public class KSSDK {
    public void loadVideoContent(Activity activity, String posId, CJVideoContentListener listener) {
        if (listener == null) return;
        ContentPage page = new ContentPage();
        Bundle args = new Bundle();
        args.putString("posId", posId);
        page.setArguments(args);
        listener.onLoad(page);
    }

    /** The stand-in Kuaishou content page: its position id as text. */
    public static class ContentPage extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setGravity(Gravity.CENTER);
            text.setText("快手内容 " + requireArguments().getString("posId"));
            return text;
        }
    }
}
