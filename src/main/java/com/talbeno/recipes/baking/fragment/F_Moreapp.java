/*
 * Shows a fixed list of other apps and opens a tapped entry's link. onCreateView fills dataValue
 * from the parallel arrays in MoreappData and binds it through MoreappCustomAdapter. It also
 * attaches a touch listener whose click passes the item's getVersion value to moreApp, which opens
 * it as a Uri. The lifecycle overrides after that only log. dataValue, adapter and recyclerView
 * are static and are replaced each time the view is created.
 */
package com.talbeno.recipes.baking.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.talbeno.recipes.baking.R;
import com.talbeno.recipes.baking.adapter.MoreappCustomAdapter;
import com.talbeno.recipes.baking.listner.RecyclerMoreappTouchListener;
import com.talbeno.recipes.baking.model.MoreappBean;
import com.talbeno.recipes.baking.model.MoreappData;

import java.util.ArrayList;

public class F_Moreapp extends Fragment {


    public String TAG = F_Moreapp.class.getSimpleName();

    /**
     * Set to the hosting activity in onCreateView and handed to the adapter.
     */
    public static Context context;
    ViewGroup rootView;
    private static ArrayList<MoreappBean> dataValue;
    private static RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private static RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.f_moreapp, container, false);

        F_Moreapp.context = getActivity();
        getActivity().setTitle("More apps");
        // A fresh list is made each time the view is built, so returning to the screen does not
        // add the entries twice.
        dataValue = new ArrayList<MoreappBean>();
        // The arrays are read in parallel, and nameArray's length drives the loop. urlArray, id_
        // and drawableArray need at least as many entries, or get throws
        // ArrayIndexOutOfBoundsException. A null entry in id_ or drawableArray throws when unboxed.
        for(int i = 0; i<MoreappData.nameArray.length;i++) {
            dataValue.add(new MoreappBean(MoreappData.nameArray[i],MoreappData.urlArray[i],MoreappData.id_[i],MoreappData.drawableArray[i]));
        }
        recyclerView = (RecyclerView) rootView.findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);

        // This list is always shown; the screen has no empty state.
        recyclerView.setVisibility(View.VISIBLE);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MoreappCustomAdapter(dataValue,context);
        recyclerView.setAdapter(adapter);
        // The click position indexes dataValue, which lines up with the adapter rows since both
        // use the same list.
        recyclerView.addOnItemTouchListener(new RecyclerMoreappTouchListener(getActivity(),
                recyclerView, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // The string from the item's getVersion is what moreApp turns into a Uri and
                // opens.
                moreApp(dataValue.get(position).getVersion());
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        return rootView;

    }

    /**
     * Opens getUrl with an app that handles ACTION_VIEW for that Uri. With no such app, a toast
     * says so.
     */
    private void moreApp(String getUrl) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getUrl));
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), "No app can open " + getUrl, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Nothing reloads here, unlike F_Favourite's onResume: the list only changes when the view is
     * recreated.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume");

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e(TAG, "onStart");

    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(TAG, "onStop");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause");
    }

    /**
     * Callback shape handed to RecyclerMoreappTouchListener; the implementation above ignores long
     * presses.
     */
    public interface ClickListener {
        public void onClick(View view, int position);

        public void onLongClick(View view, int position);
    }
}
