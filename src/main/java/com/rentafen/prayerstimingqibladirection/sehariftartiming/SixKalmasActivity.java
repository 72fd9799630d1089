/*
 * Shows the six kalmas one at a time, each in Arabic, English, Roman and Urdu text, and plays a
 * matching audio clip from the app assets. On creation the four get*Kalma loaders each read one
 * text asset into a list, where line i holds kalma i+1, and setDefaultKalma then shows the first
 * entry. A header tap calls onHeaderClick with a zero-based position and sets the one-based
 * mAudioNo. The play button switches between playAssetSound and stopMPlayer using the shared
 * isPlaying flag and mediaPlayer field, and both back and destroy end the audio through
 * stopMPlayer. A banner ad helper sizes an anchored adaptive banner from the container or window
 * width.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.rentafen.prayerstimingqibladirection.sehariftartiming.databinding.ActivitySixKalmasBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class SixKalmasActivity extends AppCompatActivity {

    /**
     * Generated binding for activity_six_kalmas. It is set in onCreate before any loader, listener
     * or display method touches a view through it.
     */
    private ActivitySixKalmasBinding layoutBinding;
    AdView adView;
    private Context mContext;
    /**
     * One reader field is shared by all four loaders. Each loader overwrites it with its own
     * reader and closes that reader in its finally block, so after onCreate it holds only a closed
     * reader.
     */
    private BufferedReader reader = null;
    /**
     * The four lists stay index-aligned: entry i of each is kalma i+1. Every display path reads
     * indexes 0 to 5, so each asset needs at least six lines in the same order.
     */
    private ArrayList<String> arrayListArabic = new ArrayList<String>();
    private ArrayList<String> arrayListEng = new ArrayList<String>();
    private ArrayList<String> arrayListRoman = new ArrayList<String>();
    private ArrayList<String> arrayListUrdu = new ArrayList<String>();
    /**
     * True from a successful start until completion or stopMPlayer. The play button reads it to
     * decide between starting and stopping.
     */
    private boolean isPlaying = false;
    /**
     * One-based clip number used to build the asset path, so 3 gives "six kalmas/3.mp3". Header
     * taps always set it one above the position they pass to onHeaderClick.
     */
    private int mAudioNo = 1;
    private Intent intent;
    /**
     * Null when idle. After playback completes it still holds the finished player until
     * stopMPlayer or the next playAssetSound releases it.
     */
    private MediaPlayer mediaPlayer;
    LinearLayout bannerContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound here, before the loaders and listeners below, because every
        // later step reaches its views through layoutBinding.
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_six_kalmas);
        mContext = SixKalmasActivity.this;
        // Raises the shared static flag each time this screen is created.
        Constants.BACK_FROM_ACTIVITY=true;
        // All four loaders must finish before setDefaultKalma runs further down, because it reads
        // index 0 of each list.
        getArabicKalma();
        getEngKalma();
        getRomanKalma();
        getUrduKalma();
        layoutBinding.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap while idle first switches the controls to the pause look and then starts
                // the clip for the selected kalma. A tap while playing stops and releases the
                // player. If playAssetSound fails, it catches the error and leaves isPlaying
                // false, so the next tap tries to play again.
                if (!isPlaying) {

                    layoutBinding.ivPlay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_pause));
                    layoutBinding.tvTaptoPause.setTextColor(mContext.getResources().getColor(R.color.white));
                    layoutBinding.tvTaptoPlay.setTextColor(mContext.getResources().getColor(R.color.grey_dark));
                    // The path is built from mAudioNo, which header taps set; before any tap it is
                    // 1.
                    playAssetSound(mContext, "six kalmas/" + mAudioNo + ".mp3");
                } else {
                    stopMPlayer();
                }

            }
        });
        layoutBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the overridden onBackPressed, so the audio stops as the screen
                // closes.
                onBackPressed();
            }
        });
        // Shows kalma one and highlights its header. It runs after the play and back listeners are
        // set, but it only needs the filled lists.
        setDefaultKalma();
        // Each header tap shows its texts, moves the highlight and stores the matching clip
        // number. It then stops any clip, so the next tap on play starts the newly chosen kalma
        // and not the old one. stopMPlayer also puts the play controls back to their idle look.
        layoutBinding.tvKalma1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onHeaderClick(0);
                mAudioNo = 1;
                stopMPlayer();
            }
        });
        layoutBinding.tvKalma2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onHeaderClick(1);
                mAudioNo = 2;
                stopMPlayer();

            }
        });
        layoutBinding.tvKalma3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onHeaderClick(2);
                mAudioNo = 3;
                stopMPlayer();

            }
        });
        layoutBinding.tvKalma4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onHeaderClick(3);
                mAudioNo = 4;
                stopMPlayer();

            }
        });
        layoutBinding.tvKalma5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onHeaderClick(4);
                mAudioNo = 5;
                stopMPlayer();

            }
        });
        layoutBinding.tvKalma6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onHeaderClick(5);
                mAudioNo = 6;
                stopMPlayer();

            }
        });
        // The fonts are applied after the texts are set; setTypeface restyles text that is already
        // shown. The Nastaliq face goes on all four text views and the Quranic face on the six
        // headers.
        Typeface typefaceNastaliq = Typeface.createFromAsset(getAssets(), "fonts/Jameel Noori Nastaleeq Kasheeda.ttf");
        Typeface typefaceQuraniForm = Typeface.createFromAsset(getAssets(), "fonts/Muhammadi Quranic Font.ttf");
        layoutBinding.tvArabic.setTypeface(typefaceNastaliq);
        layoutBinding.tvEnglish.setTypeface(typefaceNastaliq);
        layoutBinding.tvUrdu.setTypeface(typefaceNastaliq);
        layoutBinding.tvRoman.setTypeface(typefaceNastaliq);
        layoutBinding.tvKalma1.setTypeface(typefaceQuraniForm);
        layoutBinding.tvKalma2.setTypeface(typefaceQuraniForm);
        layoutBinding.tvKalma3.setTypeface(typefaceQuraniForm);
        layoutBinding.tvKalma4.setTypeface(typefaceQuraniForm);
        layoutBinding.tvKalma5.setTypeface(typefaceQuraniForm);
        layoutBinding.tvKalma6.setTypeface(typefaceQuraniForm);
    }

    /**
     * Reads Arabic.txt line by line into arrayListArabic, one kalma per line. Lines are only
     * appended, so a second call would add six duplicates after the first six. An IOException
     * during open or read is swallowed and leaves the list with whatever lines were read, while
     * the display code still reads fixed indexes 0 to 5.
     */
    public void getArabicKalma() {
        try {
            // No charset is given here, so the platform default decodes the file; on Android that
            // default is UTF-8.
            reader = new BufferedReader(
                    new InputStreamReader(getAssets().open("six kalmas/Arabic.txt")));
            // read the asset line by line until end of file
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                arrayListArabic.add(mLine);
            }
        } catch (IOException e) {
        } finally {
            // On this first loader, if open throws, reader is still null and nothing is closed.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }

    }

    /**
     * Follows the same pattern as getArabicKalma for EngTran.txt, but decodes explicitly as UTF-8.
     * Each line must contain a colon, because the display splits the line there.
     */
    public void getEngKalma() {
        try {
            reader = new BufferedReader(
                    new InputStreamReader(getAssets().open("six kalmas/EngTran.txt"),"UTF-8"));
            // read the asset line by line until end of file
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                arrayListEng.add(mLine);
            }
        } catch (IOException e) {
        } finally {
            // If open throws, reader still holds the reader that getArabicKalma left behind, which
            // is already closed; closing a closed BufferedReader again does nothing.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Loads Roman.txt into arrayListRoman with the same pattern and the default charset. Like the
     * English lines, each line needs a colon for the split done at display time.
     */
    public void getRomanKalma() {
        try {
            reader = new BufferedReader(
                    new InputStreamReader(getAssets().open("six kalmas/Roman.txt")));
            // read the asset line by line until end of file
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                arrayListRoman.add(mLine);
            }
        } catch (IOException e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Loads UrduTran.txt into arrayListUrdu. These lines are shown exactly as read, with no split.
     */
    public void getUrduKalma() {
        try {
            reader = new BufferedReader(
                    new InputStreamReader(getAssets().open("six kalmas/UrduTran.txt")));
            // read the asset line by line until end of file
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                arrayListUrdu.add(mLine);
            }
        } catch (IOException e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Shows kalma one without resetting the other five headers, which still have their layout look
     * on first display. Later selections go through onHeaderClick, which sets all six headers.
     */
    public void setDefaultKalma() {
        layoutBinding.tvKalma1.setBackground(mContext.getResources().getDrawable(R.drawable.kalma_hear_bg));
        layoutBinding.tvKalma1.setTextColor(mContext.getResources().getColor(R.color.white));
        layoutBinding.tvArabic.setText(arrayListArabic.get(0));
        // Splitting on the colon moves the text after it onto a new line, so "A: B" becomes "A:"
        // followed by a line break and " B". Only the first two pieces are kept, so "A:B:C" shows
        // "A:" then "B". A line without a colon yields a single piece, and reading parts[1] then
        // throws ArrayIndexOutOfBoundsException.
        String[] parts = arrayListEng.get(0).split(":");
        layoutBinding.tvEnglish.setText(parts[0]+":\n"+parts[1]);
        layoutBinding.tvUrdu.setText(arrayListUrdu.get(0));
        String[] romanParts = arrayListRoman.get(0).split(":");
        layoutBinding.tvRoman.setText(romanParts[0]+":\n"+romanParts[1]);
    }

    /**
     * Takes a zero-based position from 0 to 5; any other value matches no branch and changes
     * nothing. Each branch shows entry pos of all four lists, using the same colon split as
     * setDefaultKalma. It then gives header pos+1 the kalma_hear_bg background and white text and
     * resets the other five to kalmas_bg and black, so exactly one header looks selected.
     */
    public void onHeaderClick(int pos) {
        if (pos == 0) {
            layoutBinding.tvArabic.setText(arrayListArabic.get(pos));
            String[] parts = arrayListEng.get(pos).split(":");
            layoutBinding.tvEnglish.setText(parts[0]+":\n"+parts[1]);
            layoutBinding.tvUrdu.setText(arrayListUrdu.get(pos));
            String[] romanParts = arrayListRoman.get(pos).split(":");
            layoutBinding.tvRoman.setText(romanParts[0]+":\n"+romanParts[1]);

            layoutBinding.tvKalma1.setBackground(mContext.getResources().getDrawable(R.drawable.kalma_hear_bg));
            layoutBinding.tvKalma1.setTextColor(mContext.getResources().getColor(R.color.white));

            layoutBinding.tvKalma2.setTextColor(mContext.getResources().getColor(R.color.black));
            layoutBinding.tvKalma3.setTextColor(mContext.getResources().getColor(R.color.black));
            layoutBinding.tvKalma4.setTextColor(mContext.getResources().getColor(R.color.black));
            layoutBinding.tvKalma5.setTextColor(mContext.getResources().getColor(R.color.black));
            layoutBinding.tvKalma6.setTextColor(mContext.getResources().getColor(R.color.black));

            layoutBinding.tvKalma2.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));
            layoutBinding.tvKalma3.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));
            layoutBinding.tvKalma4.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));
            layoutBinding.tvKalma5.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));
            layoutBinding.tvKalma6.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));

        } else if (pos == 1) {
            layoutBinding.tvArabic.setText(arrayListArabic.get(pos));
            String[] parts = arrayListEng.get(pos).split(":");
            layoutBinding.tvEnglish.setText(parts[0]+":\n"+parts[1]);
            layoutBinding.tvUrdu.setText(arrayListUrdu.get(pos));
            String[] romanParts = arrayListRoman.get(pos).split(":");
            layoutBinding.tvRoman.setText(romanParts[0]+":\n"+romanParts[1]);


            layoutBinding.tvKalma2.setBackground(mContext.getResources().getDrawable(R.drawable.kalma_hear_bg));
            layoutBinding.tvKalma2.setTextColor(mContext.getResources().getColor(R.color.white));

            layoutBinding.tvKalma1.setTextColor(mContext.getResources().getColor(R.color.black));
            layoutBinding.tvKalma3.setTextColor(mContext.getResources().getColor(R.color.black));
            layoutBinding.tvKalma4.setTextColor(mContext.getResources().getColor(R.color.black));
            layoutBinding.tvKalma5.setTextColor(mContext.getResources().getColor(R.color.black));
            layoutBinding.tvKalma6.setTextColor(mContext.getResources().getColor(R.color.black));

            layoutBinding.tvKalma1.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));
            layoutBinding.tvKalma3.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));
            layoutBinding.tvKalma4.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));
            layoutBinding.tvKalma5.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));
            layoutBinding.tvKalma6.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));

        } else if (pos == 2) {
            layoutBinding.tvArabic.setText(arrayListArabic.get(pos));
            String[] parts = arrayListEng.get(pos).split(":");
            layoutBinding.tvEnglish.setText(parts[0]+":\n"+parts[1]);
            layoutBinding.tvUrdu.setText(arrayListUrdu.get(pos));
            String[] romanParts = arrayListRoman.get(pos).split(":");
            layoutBinding.tvRoman.setText(romanParts[0]+":\n"+romanParts[1]);

            layoutBinding.tvKalma3.setBackground(mContext.getResources().getDrawable(R.drawable.kalma_hear_bg));

            layoutBinding.tvKalma1.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));
            layoutBinding.tvKalma2.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));
            layoutBinding.tvKalma4.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));
            layoutBinding.tvKalma5.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));
            layoutBinding.tvKalma6.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));

            layoutBinding.tvKalma1.setTextColor(mContext.getResources().getColor(R.color.black));
            layoutBinding.tvKalma2.setTextColor(mContext.getResources().getColor(R.color.black));
            layoutBinding.tvKalma3.setTextColor(mContext.getResources().getColor(R.color.white));
            layoutBinding.tvKalma4.setTextColor(mContext.getResources().getColor(R.color.black));
            layoutBinding.tvKalma5.setTextColor(mContext.getResources().getColor(R.color.black));
            layoutBinding.tvKalma6.setTextColor(mContext.getResources().getColor(R.color.black));


        } else if (pos == 3) {
            layoutBinding.tvArabic.setText(arrayListArabic.get(pos));
            String[] parts = arrayListEng.get(pos).split(":");
            layoutBinding.tvEnglish.setText(parts[0]+":\n"+parts[1]);
            layoutBinding.tvUrdu.setText(arrayListUrdu.get(pos));
            String[] romanParts = arrayListRoman.get(pos).split(":");
            layoutBinding.tvRoman.setText(romanParts[0]+":\n"+romanParts[1]);

            layoutBinding.tvKalma4.setBackground(mContext.getResources().getDrawable(R.drawable.kalma_hear_bg));

            layoutBinding.tvKalma1.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));
            layoutBinding.tvKalma2.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));
            layoutBinding.tvKalma3.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));
            layoutBinding.tvKalma5.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));
            layoutBinding.tvKalma6.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));

            layoutBinding.tvKalma1.setTextColor(mContext.getResources().getColor(R.color.black));
            layoutBinding.tvKalma2.setTextColor(mContext.getResources().getColor(R.color.black));
            layoutBinding.tvKalma3.setTextColor(mContext.getResources().getColor(R.color.black));
            layoutBinding.tvKalma4.setTextColor(mContext.getResources().getColor(R.color.white));
            layoutBinding.tvKalma5.setTextColor(mContext.getResources().getColor(R.color.black));
            layoutBinding.tvKalma6.setTextColor(mContext.getResources().getColor(R.color.black));
        } else if (pos == 4) {
            layoutBinding.tvArabic.setText(arrayListArabic.get(pos));
            String[] parts = arrayListEng.get(pos).split(":");
            layoutBinding.tvEnglish.setText(parts[0]+":\n"+parts[1]);
            layoutBinding.tvUrdu.setText(arrayListUrdu.get(pos));
            String[] romanParts = arrayListRoman.get(pos).split(":");
            layoutBinding.tvRoman.setText(romanParts[0]+":\n"+romanParts[1]);

            layoutBinding.tvKalma5.setBackground(mContext.getResources().getDrawable(R.drawable.kalma_hear_bg));

            layoutBinding.tvKalma1.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));
            layoutBinding.tvKalma2.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));
            layoutBinding.tvKalma3.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));
            layoutBinding.tvKalma4.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));
            layoutBinding.tvKalma6.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));

            layoutBinding.tvKalma1.setTextColor(mContext.getResources().getColor(R.color.black));
            layoutBinding.tvKalma2.setTextColor(mContext.getResources().getColor(R.color.black));
            layoutBinding.tvKalma3.setTextColor(mContext.getResources().getColor(R.color.black));
            layoutBinding.tvKalma4.setTextColor(mContext.getResources().getColor(R.color.black));
            layoutBinding.tvKalma5.setTextColor(mContext.getResources().getColor(R.color.white));
            layoutBinding.tvKalma6.setTextColor(mContext.getResources().getColor(R.color.black));
        } else if (pos == 5) {
            layoutBinding.tvArabic.setText(arrayListArabic.get(pos));
            String[] parts = arrayListEng.get(pos).split(":");
            layoutBinding.tvEnglish.setText(parts[0]+":\n"+parts[1]);
            layoutBinding.tvUrdu.setText(arrayListUrdu.get(pos));
            String[] romanParts = arrayListRoman.get(pos).split(":");
            layoutBinding.tvRoman.setText(romanParts[0]+":\n"+romanParts[1]);

            layoutBinding.tvKalma6.setBackground(mContext.getResources().getDrawable(R.drawable.kalma_hear_bg));

            layoutBinding.tvKalma1.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));
            layoutBinding.tvKalma2.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));
            layoutBinding.tvKalma3.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));
            layoutBinding.tvKalma4.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));
            layoutBinding.tvKalma5.setBackground(mContext.getResources().getDrawable(R.drawable.kalmas_bg));

            layoutBinding.tvKalma1.setTextColor(mContext.getResources().getColor(R.color.black));
            layoutBinding.tvKalma2.setTextColor(mContext.getResources().getColor(R.color.black));
            layoutBinding.tvKalma3.setTextColor(mContext.getResources().getColor(R.color.black));
            layoutBinding.tvKalma4.setTextColor(mContext.getResources().getColor(R.color.black));
            layoutBinding.tvKalma5.setTextColor(mContext.getResources().getColor(R.color.black));
            layoutBinding.tvKalma6.setTextColor(mContext.getResources().getColor(R.color.white));
        }

    }

    /**
     * Releases any leftover player, points a new one at the clip's range inside the asset file,
     * prepares it synchronously and plays it once. isPlaying is set only after start returns, so a
     * failure at any earlier step leaves it false.
     */
    public void playAssetSound(Context context, String audioFile) {
        try {
            // A player left from a finished or failed play is released before it is replaced.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            // openFd works only for assets stored uncompressed in the package. The start offset
            // and length locate the clip inside that file, so all three values must go to
            // setDataSource together.
            AssetFileDescriptor descriptor = context.getAssets().openFd(audioFile);
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            // The caller closes the descriptor here; setDataSource has taken what it needs by the
            // time it returns.
            descriptor.close();

            mediaPlayer.prepare();
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
            isPlaying = true;
            // Completion only resets the flag and the controls. The finished player stays in
            // mediaPlayer until stopMPlayer or the next play releases it.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    isPlaying = false;
                    layoutBinding.ivPlay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_play));
                    layoutBinding.tvTaptoPause.setTextColor(mContext.getResources().getColor(R.color.grey_dark));
                    layoutBinding.tvTaptoPlay.setTextColor(mContext.getResources().getColor(R.color.white));
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both branches release the player and set the field to null; stop is called only while the
     * player is playing, since a completed player needs no stop. The flag and the controls are
     * then reset even when no player exists, which lets header taps call this unconditionally to
     * restore the play look.
     */
    public void stopMPlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            } else {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
        isPlaying = false;
        layoutBinding.ivPlay.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_play));
        layoutBinding.tvTaptoPause.setTextColor(mContext.getResources().getColor(R.color.grey_dark));
        layoutBinding.tvTaptoPlay.setTextColor(mContext.getResources().getColor(R.color.white));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity before the audio is stopped here. onDestroy
        // calls stopMPlayer again, which then finds no player and only resets the controls.
        super.onBackPressed();
        stopMPlayer();
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the player however the screen goes, so audio ends with it.
        stopMPlayer();
        super.onDestroy();
    }
    /**
     * Builds a banner with the unit id from resources and the size from getAdSize. It asks for a
     * collapsible banner anchored at the bottom through the AdMob network extras, and adds the
     * view to bannerContainer before loading, so the ad already has a parent when it arrives.
     * bannerContainer must be non-null when this runs, because both this method and getAdSize use
     * it.
     */
    private void loadBannerAd() {
       adView = new AdView(this);

       adView.setAdUnitId(getString(R.string.admob_banner_id));
        AdSize adSize = getAdSize();
       adView.setAdSize(adSize);
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        bannerContainer.addView(adView);
        adView.loadAd(adRequest);

    }

    /**
     * Returns an anchored adaptive size for the current orientation, computed from a width in dp.
     * On Android 11 and later it uses the container width, falling back to the window bounds width
     * while the container has not been laid out yet. Earlier versions always use the display
     * width.
     */
    private AdSize getAdSize() {
        DisplayMetrics outMetrics;
        WindowMetrics windowMetrics;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
            outMetrics = null;
        } else {
            outMetrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            windowMetrics = null;
        }

        // Calculate the width of the ad in pixels.
        float adWidthPixels;
        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }
        // This is read on every version but only kept on Android 11 and later; the older path
        // overwrites it.
        adWidthPixels = bannerContainer.getWidth();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // If the ad hasn't been laid out, default to the full window width
            if (adWidthPixels == 0) {
                adWidthPixels = bounds.width();
            }
        } else {
            adWidthPixels = outMetrics.widthPixels;
        }

        float density = this.getResources().getDisplayMetrics().density;

        // The cast truncates toward zero. For example, a container width of 0 on Android 11 with
        // window bounds 1080 px wide and density 2.75 gives 1080 / 2.75 = 392.7, which becomes 392
        // dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }

}
