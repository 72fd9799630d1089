package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Shows three text values passed in through the fragment arguments.
 */
public class TabFragment extends Fragment {

    TextView textView, textTranslation, textArabic, textview1, text1,textTitle;
    ImageView imgZoomout, imgZoomin;
    TextToSpeech textToSpeech;
    String meaningtext, wordtext;


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public TabFragment() {
        // Required empty public constructor
    }

    /**
     * Sets no arguments, while onCreateView calls getArguments() without a null check.
     */
    public static TabFragment getInstance() {
        return new TabFragment();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment TabFragment.
     */
    public static TabFragment newInstance(String param1) {
        // The value is stored under "param1", but onCreateView reads only the "title", "arabic"
        // and "translitration" keys.
        TabFragment fragment = new TabFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.recycler, container, false);

        textTitle=view.findViewById(R.id.txt_1);
        textArabic = view.findViewById(R.id.txt_date);
        textTranslation = view.findViewById(R.id.txt_iftar);
        // zoomIn and zoomOut size the Arabic text.
        textView = textArabic;

        // Keys must match the caller's spelling exactly. A missing key gives null, which setText
        // shows as empty text.
        String title= getArguments().getString("title");
        String arabic= getArguments().getString("arabic");
        String translation= getArguments().getString("translitration");

        textTitle.setText(title);
        textArabic.setText(arabic);
        textTranslation.setText(translation);

        return view;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    public void zoomOut() {
        // getTextSize returns pixels, so the size is set back in COMPLEX_UNIT_PX to keep units
        // consistent, e.g. 42 px becomes 40 px.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() - 2);
    }

    public void zoomIn() {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() + 2);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener keeps a detached fragment from holding its activity.
        // onButtonPressed null-checks it for this reason.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
