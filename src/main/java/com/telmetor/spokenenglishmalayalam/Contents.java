/*
 * Shows one lesson as a list of English sentences paired with their Malayalam lines, each row with
 * a button that speaks the English aloud. onCreate shows a progress dialog, sets the layout,
 * starts text-to-speech, then calls updateContents with the lesson index from the MY_WORD extra.
 * updateContents picks two raw resources by Globals.SELECTED_CATEGORY, reads them line by line
 * through readFileContent, pairs line i of each file into one row, and dismisses the progress
 * dialog. Any exception during that setup is caught in onCreate, which dismisses the dialog and
 * shows the message as a toast; a banner ad and an analytics screen view are also started there.
 */
package com.telmetor.spokenenglishmalayalam;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.telmetor.common.Globals;
import com.telmetor.common.Social;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Contents extends Activity 
{
	private List<Map<String, Object>> data;
	// row tags     – keys of rows in list item
	String [] rowTags   = new String[] { "row1", "row2"};
	// row IDs
	int    [] rowIds    = { R.id.row1, R.id.row2 };
	
	private ArrayList<String> ENGLISH = new ArrayList<String>();
	private ArrayList<String> MALAYALAM = new ArrayList<String>();
	private ArrayList<HashMap<String, String>> mylistData = new ArrayList<HashMap<String, String>>();
	private AdView adView;
	private ProgressDialog progress;
	/**
	 * Raw resource ids of the current lesson's two files; they stay 0 until updateContents finds a
	 * matching category.
	 */
	int lesson_en=0, lesson_ml=0;
	
	/* Text To Speech */
	TextToSpeech tts;
	
	/******************** Start Google Analytics *************/
	private enum TrackerName {
	    APP_TRACKER,
	    GLOBAL_TRACKER,
	    ECOMMERCE_TRACKER,
	}

	HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

	/**
	 * Creates each tracker kind at most once and caches it, so the screen-view hit below is sent
	 * only on the first request for that kind and later calls just return the cached tracker.
	 */
	synchronized Tracker getTracker(TrackerName trackerId) {
	    if (!mTrackers.containsKey(trackerId)) {
	        GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
	        Tracker t;
	        if (trackerId == TrackerName.APP_TRACKER) {
	            t = analytics.newTracker(Social.ANALYTICS_PROPERTY_ID);
	        } else if (trackerId == TrackerName.GLOBAL_TRACKER) {
	            t = analytics.newTracker(R.xml.global_tracker);
	        } else {
	            t = analytics.newTracker(R.xml.ecommerce_tracker);
	        }
	        t.setScreenName("SEM: Contents");
	     	t.send(new HitBuilders.AppViewBuilder().build());
	        mTrackers.put(trackerId, t);

	    }
	    return mTrackers.get(trackerId);
	}
	/******************** End Google Analytics *************/
	
	@Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        try {
        	// Shown first so it covers the loading work; updateContents dismisses it on success
        	// and the catch below on failure.
        	progress = ProgressDialog.show(this, "", Globals.progressMessage);
            // Must come before updateContents, which looks up the list and heading views in this
            // layout.
            setContentView(R.layout.contents);
            
            /* Text To Speech */
            tts = new TextToSpeech(this, new TextToSpeech.OnInitListener(){
    			@Override
    			public void onInit(int status) {
    				if(status != TextToSpeech.ERROR){
    					tts.setLanguage(Locale.UK);
    				}
    			}
    		});
            
            // MY_WORD is the zero-based lesson index; a missing extra defaults to 0, the first
            // lesson.
            updateContents(getIntent().getIntExtra("MY_WORD", 0));
            
            // Load the adview
        	showAd();

        	GoogleAnalytics.getInstance(this).newTracker(Social.ANALYTICS_PROPERTY_ID);
    		getTracker(TrackerName.APP_TRACKER);
    		
		} catch (Exception e) {
			if (progress != null) {
				progress.dismiss();
			}
			// Turns any setup failure, such as a missing raw resource or mismatched line counts,
			// into a short toast instead of ending the activity.
			Toast.makeText(getApplicationContext(), e.getMessage().toString(), Toast.LENGTH_SHORT).show();
		}        
    }
    
    private void showAd() 
    {
    	adView = findViewById(R.id.adView);
     	// Emulators are registered as test devices, so they receive test ads.
     	AdRequest adRequest = new AdRequest.Builder()
     		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
     		.build();
     	adView.loadAd(adRequest);
     	// The view is made visible only after an ad has loaded, so nothing is revealed when
     	// loading fails.
     	adView.setAdListener(new AdListener() {
          @Override
          public void onAdLoaded() {
          	adView.setVisibility(View.VISIBLE);
          }
     	});
	}
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {
        // Used to put menu items on the ActionBar.
    	MenuInflater inflater = getMenuInflater();
        // Inflates the shared menu whose item ids Globals.performMenuClick switches on; returning
        // true makes it shown.
        inflater.inflate(R.menu.common, menu);
        return true;
    }
    
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	// All items go to Globals; returning true marks every selection as consumed, including ids
    	// that method ignores.
    	Globals.performMenuClick(this, item);
    	return true;
    }
        
    @Override
    protected void onDestroy()
    {
    	// Releases the speech engine; tts is null if onCreate failed before creating it.
    	if (tts != null) {
    		tts.shutdown();
    	}
    	super.onDestroy();
    }
    
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) 
    {
        super.onSaveInstanceState(savedInstanceState);
    }
    
    
    public void updateContents(int position){
    	ListView listview = findViewById(R.id.lvContents);
        TextView tvHeading = findViewById(R.id.tvHeading);
        
        // Lesson files follow a prefix, one-based lesson number and language suffix: in Basics,
        // position 0 gives bas_lesson1_en and bas_lesson1_ml. getIdentifier returns 0 when no such
        // raw resource exists, and openRawResource then throws, which reaches onCreate's catch.
        // The heading is taken from the same index in the category's item list.
        if (Globals.SELECTED_CATEGORY.equals("Basics")){
        	lesson_en = getResources().getIdentifier("bas_lesson" + (position+1) + "_en", "raw", getPackageName());
        	lesson_ml = getResources().getIdentifier("bas_lesson" + (position+1) + "_ml", "raw", getPackageName());
        	tvHeading.setText(Items.getBasics().get(getIntent().getIntExtra("MY_WORD", 0)).getLesson() + ": " + Items.getBasics().get(getIntent().getIntExtra("MY_WORD", 0)).getEnglish());
        }else if (Globals.SELECTED_CATEGORY.equals("Conversations")){
        	lesson_en = getResources().getIdentifier("con_lesson" + (position+1) + "_en", "raw", getPackageName());
        	lesson_ml = getResources().getIdentifier("con_lesson" + (position+1) + "_ml", "raw", getPackageName());
        	tvHeading.setText(Items.getConversation().get(getIntent().getIntExtra("MY_WORD", 0)).getLesson() + ": " + Items.getConversation().get(getIntent().getIntExtra("MY_WORD", 0)).getEnglish());
        }else if (Globals.SELECTED_CATEGORY.equals("Useful Words")){
        	lesson_en = getResources().getIdentifier("uw_lesson" + (position+1) + "_en", "raw", getPackageName());
        	lesson_ml = getResources().getIdentifier("uw_lesson" + (position+1) + "_ml", "raw", getPackageName());
        	tvHeading.setText(Items.getUsefulWords().get(getIntent().getIntExtra("MY_WORD", 0)).getLesson() + ": " + Items.getUsefulWords().get(getIntent().getIntExtra("MY_WORD", 0)).getEnglish());
        }else if (Globals.SELECTED_CATEGORY.equals("Proverbs")){
        	// Proverbs use one fixed pair of files whatever the position, and the heading is just
        	// the category name.
        	lesson_en = getResources().getIdentifier("pv_english", "raw", getPackageName());
        	lesson_ml = getResources().getIdentifier("pv_malayalam", "raw", getPackageName());
        	tvHeading.setText(Globals.SELECTED_CATEGORY);
        }
        
        // The two files are matched by line number, so the Malayalam file needs at least as many
        // lines as the English one; a shorter one makes MALAYALAM.get throw inside the loop below.
        ENGLISH = readFileContent(lesson_en);
    	MALAYALAM = readFileContent(lesson_ml);
        
        // Build the list rows from the English and Malayalam lines.
        
        int i=0;
        for (i=0;i<ENGLISH.size();i++)
        {
        	HashMap<String,String> map =  new HashMap<String,String>();
        	map.put(rowTags[0], ENGLISH.get(i)); 
        	map.put(rowTags[1], MALAYALAM.get(i));
        	mylistData.add(map);
        }
        
        
    	data = new ArrayList<Map<String, Object>>();
        for (i=0; i<Items.getConversation().size(); i++)
        {
            Map<String, Object> listItem = new HashMap<String, Object>();
            listItem.put( rowTags[0], Items.getConversation().get(i).getEnglish());
            listItem.put( rowTags[1], Items.getConversation().get(i).getMalayalam());
            data.add( listItem);
            // add listitem to the data object
        }
        
        // prepare simple adaptor
        SimpleAdapter adapter = new SimpleAdapter(this, mylistData,R.layout.list_2rows_basics, rowTags,rowIds) {
            // Runs for each visible row: after the base adapter fills row1 and row2 from the row
            // map, it applies the Malayalam font to row2 and binds the play button to that row's
            // English text.
            @Override 
            public View getView(final int position, View convertView, ViewGroup parent) {
                 View view = super.getView(position, convertView, parent);
                 TextView text = view.findViewById(R.id.row2);
                 Typeface type = Typeface.createFromAsset(getAssets(), "fonts/mlwttkarthika.ttf");
                 text.setTypeface(type);
                 
                 Button btnPlayEnglish = view.findViewById(R.id.btnPlayEnglish);
                 // The sentence travels on the button tag, so the click listener reads the text of
                 // whichever row a recycled view currently shows.
                 btnPlayEnglish.setTag(ENGLISH.get(position));
                 btnPlayEnglish.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Taps while speech is playing are ignored, so QUEUE_FLUSH below never
							// cuts off a sentence already being spoken.
							if(!tts.isSpeaking()){
								String ssText = v.getTag().toString();
								String checkVal = v.getTag().toString();
								// In conversations, strip the leading "Speaker: " prefix before speaking
								if (Globals.SELECTED_CATEGORY.equals("Conversations") && checkVal.contains(":")){
									// For "A: How are you?", the colon is at index 1, checkVal
									// becomes "A: " and "How are you?" is spoken. A line with no
									// colon is spoken whole.
									checkVal = checkVal.substring(0, Math.min(checkVal.indexOf(":")+2, checkVal.length()));
									ssText = ssText.substring(checkVal.length());
								}
								tts.speak(ssText, TextToSpeech.QUEUE_FLUSH, null);
							}
						}
		    	 });
                 
                 return view;
            }
       };
        
       // set adapter
       listview.setAdapter(adapter);
       
       // Dismisses the dialog shown in onCreate; reached only when every step above succeeded.
       progress.dismiss();
    }
    
    /**
     * Reads the whole raw resource into one buffer sized by available(), decodes it with the
     * default charset (UTF-8 on Android), and returns one trimmed string per line, or null if an
     * IOException occurs. Trimming also removes the carriage return that CRLF line endings leave
     * on each line.
     */
    public ArrayList<String> readFileContent(int rid){
    	ArrayList<String> data = null;
    	try {
           InputStream is = this.getResources().openRawResource(rid);
           int size = is.available();
           byte[] buffer = new byte[size];
           is.read(buffer);
           is.close();
           String str = new String(buffer);
           // A trailing newline adds no empty entry, because split drops trailing empty strings.
           String[] fileContent = str.split("\n");
            
           data = new ArrayList<String>();                
           // One trimmed entry per line of the raw resource
           for (int i = 0; i < fileContent.length; i++) 
           {
               data.add(fileContent[i].trim());
           }
        }
        catch (IOException e) {
           e.printStackTrace();
        }
        return data;
    }
}
