/*
 * Shows the about screen and turns taps on its email and feedback texts into an email draft.
 */
package com.talbeno.recipes.baking.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbeno.recipes.baking.R;

public class F_Aboutus extends Fragment implements View.OnClickListener {

    ViewGroup rootView;
    /**
     * Static, and set to the hosting activity each time the view is created, so it refers to the
     * latest one.
     */
    public static Context context;
    TextView txtEmail;
    TextView txtFeedback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = (ViewGroup) inflater.inflate(R.layout.f_about, container, false);
        F_Aboutus.context = getActivity();
        defineIds(rootView);
        getActivity().setTitle("About Us");

        return rootView;

    }

    private void defineIds(ViewGroup rootView) {
        txtEmail = (TextView) rootView.findViewById(R.id.txt_about_email);
        txtEmail.setOnClickListener(this);
        txtFeedback = (TextView) rootView.findViewById(R.id.txt_feedback);
        txtFeedback.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both texts open the same draft. The recipient is whatever text txtEmail shows, the
        // subject is the fixed word "Subject", and a chooser lets the user pick the app.
        if(v ==txtEmail || v == txtFeedback){
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto",txtEmail.getText().toString(), null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
            startActivity(Intent.createChooser(emailIntent, "Send email..."));

        }
    }
}
