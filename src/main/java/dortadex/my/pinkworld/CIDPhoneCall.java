/*
 * Incoming-call screen built from the "number" extra of its launching intent. onCreate applies a
 * background chosen by "set_background" in the "cube2settings" preferences, then looks the number
 * up in contacts; lookupContactName must run first because it fills contactId, which both photo
 * loaders read. The caption shows the contact name or the raw number in a font loaded from assets.
 * On most SDK levels it registers an IdleCallStateListener that onDestroy removes, and the static
 * instance field holds the latest created screen.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CIDPhoneCall extends Activity
{
    TextView incomingNumberText;
    ImageButton answerButton;
    ImageButton rejectButton;
    ImageButton sendSmsButton;

    /**
     * Reassigned by each onCreate, so it holds the most recently created screen.
     */
    public static CIDPhoneCall instance;

    /**
     * Contact name or raw number followed by " calling....".
     */
    String callerLabel;
    String smsSentAction = "SMS_SENT";
    String smsDeliveredAction = "SMS_DELIVERED";

    com.callhelper.lib.call.CallHelper callHelper;
    /**
     * Contact _ID string from the lookup's third column; stays null when no contact matched.
     */
    private String contactId;
    /**
     * Non-null only when onCreate registered it, which onDestroy checks before unregistering.
     */
    private IdleCallStateListener callListener;
    /**
     * Depends on contactId having been set by lookupContactName. A null or non-numeric id makes
     * Long.parseLong throw; the caller catches that.
     */
    private void loadContactPhoto()
    {
        try{
            // Builds the contact URI from contactId and asks the contacts provider for that
            // contact's photo stream, which is null when it has none.
            InputStream photoInputStream = ContactsContract.Contacts.openContactPhotoInputStream(getContentResolver(),(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI,
                                Long.parseLong(contactId))));

            if( photoInputStream != null)
            {
                final Bitmap bitmap = BitmapFactory.decodeStream(photoInputStream);
                ImageView imageView = (ImageView) findViewById(R.id.img21);
                imageView.setImageBitmap(bitmap);
            }
            else
            {
                ImageView imageView = (ImageView) findViewById(R.id.img21);
                // Without a photo the default drawable cid becomes the view background.
                imageView.setBackgroundResource(R.drawable.cid);
            }
            assert photoInputStream != null;
            photoInputStream.close();
        }
        catch ( IOException e){
            e.printStackTrace();
        }
    }
    /**
     * Opens the contact's display photo through an asset file descriptor, decodes it into img21
     * (replacing any thumbnail loadContactPhoto set) and returns a further stream from the same
     * descriptor, which the caller must close. Any IOException, including FileNotFoundException
     * when the contact has no display photo, makes it return null because fileInputStream is never
     * assigned.
     */
    public InputStream openContactPhoto(long contactId)
    {
        Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
        Uri photoUri = Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.DISPLAY_PHOTO);
        FileInputStream fileInputStream = null;
        try {
            AssetFileDescriptor fd = getContentResolver().openAssetFileDescriptor(photoUri, "r");
            InputStream decodeStream = fd.createInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(decodeStream);
            decodeStream.close();

            ImageView imageView = (ImageView) findViewById(R.id.img21);
            imageView.setImageBitmap(bitmap);
            return fd.createInputStream();
        } catch (IOException io) {
            return fileInputStream;
        }
    }
    /**
     * Queries PhoneLookup with the URI-encoded number and returns the first match's display name
     * from column 0, also storing its _ID from column 2 in contactId; the photo-URI and number
     * columns are fetched but not read. Returns null when the cursor is null or empty. An
     * exception while reading is swallowed, keeping whatever was read before it.
     */
    public String lookupContactName(String _number, Context context)
    {
        String contactName = null;

        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(_number));

        Cursor cursor = context.getContentResolver().query(uri,new String[] {ContactsContract.Data.DISPLAY_NAME ,ContactsContract.Data.PHOTO_URI,ContactsContract.Contacts._ID,        ContactsContract.PhoneLookup.NUMBER},
                null,
                null,
                null);

        if (cursor != null)
        {
            if (cursor.moveToFirst())
            {
                try
                {
                    contactName = cursor.getString(0);
                    contactId = cursor.getString(2);
                }
                catch (Exception e)
                {
                    // error occurred
                }
            }
            // Closed whether or not a row was found.
            cursor.close();
        }
        return contactName;
    }

    @Override
    public void onBackPressed()
    {
        // Only SDK level 15 (above 14 and below 16) passes Back on; on every other level the key
        // does nothing, so Back cannot leave the screen.
        if (android.os.Build.VERSION.SDK_INT > 14 && android.os.Build.VERSION.SDK_INT < 16)
        {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy()
    {
        if (callListener != null)
        {
            TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
            // LISTEN_NONE stops callbacks into this destroyed activity; clearing the field makes a
            // second call do nothing.
            telephonyManager.listen(callListener, PhoneStateListener.LISTEN_NONE);
            callListener = null;
        }
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.cidphonecall);

        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.linearLayout1);
        // Fallback background used when no key is stored.
        Drawable darwable21 = getResources().getDrawable(R.drawable.n1);
        SharedPreferences settings = getSharedPreferences("cube2settings", MODE_PRIVATE);

        // Each "back3N" value maps to drawable nN for N from 1 to 16, while back317 to back319
        // reuse n1 and back320 reuses n2; for example "back35" selects n5. A stored value matching
        // none of these keeps the layout's own background.
        if (settings.getString("set_background", null) != null)
        {
            if (settings.getString("set_background", null).equals("back31"))
            {
                frameLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.n1));
            } else if (settings.getString("set_background", null).equals("back32"))
            {
                frameLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.n2));
            } else if (settings.getString("set_background", null).equals("back33"))
            {
                frameLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.n3));
            } else if (settings.getString("set_background", null).equals("back34"))
            {
                frameLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.n4));
            } else if (settings.getString("set_background", null).equals("back35"))
            {
                frameLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.n5));
            } else if (settings.getString("set_background", null).equals("back36"))
            {
                frameLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.n6));
            } else if (settings.getString("set_background", null).equals("back37"))
            {
                frameLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.n7));
            } else if (settings.getString("set_background", null).equals("back38"))
            {
                frameLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.n8));
            } else if (settings.getString("set_background", null).equals("back39"))
            {
                frameLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.n9));
            } else if (settings.getString("set_background", null).equals("back310"))
            {
                frameLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.n10));
            } else if (settings.getString("set_background", null).equals("back311"))
            {
                frameLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.n11));
            } else if (settings.getString("set_background", null).equals("back312"))
            {
                frameLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.n12));
            } else if (settings.getString("set_background", null).equals("back313"))
            {
                frameLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.n13));
            } else if (settings.getString("set_background", null).equals("back314"))
            {
                frameLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.n14));
            } else if (settings.getString("set_background", null).equals("back315"))
            {
                frameLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.n15));
            } else if (settings.getString("set_background", null).equals("back316"))
            {
                frameLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.n16));
            } else if (settings.getString("set_background", null).equals("back317"))
            {
                frameLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.n1));
            } else if (settings.getString("set_background", null).equals("back318"))
            {
                frameLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.n1));
            } else if (settings.getString("set_background", null).equals("back319"))
            {
                frameLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.n1));
            } else if (settings.getString("set_background", null).equals("back320"))
            {
                frameLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.n2));
            }
        } else
        {
            frameLayout.setBackgroundDrawable(darwable21);
        }

        incomingNumberText = (TextView)findViewById(R.id.incomingnum);
        answerButton = (ImageButton)findViewById(R.id.answer);
        rejectButton = (ImageButton)findViewById(R.id.reject);
        sendSmsButton = (ImageButton)findViewById(R.id.sendsms);

        // The intent must carry extras, else b is null and getString throws NullPointerException.
        Bundle b = getIntent().getExtras();
        String value = b.getString("number");
        // Also sets contactId as a side effect, which the photo loaders below depend on.
        final String name = lookupContactName(value, this);

        if (name == null)
        {
            // Example: with no matching contact for 123 the caption reads "123 calling....".
            callerLabel = value + " calling....";
        }
        else
        {
            callerLabel = name + " calling....";

            // The thumbnail is applied first, then openContactPhoto may replace it with the
            // display photo; failures of either are swallowed so the screen still opens.
            try
            {
                loadContactPhoto();
            } catch (Exception e)
            {

            }

            try
            {
                // The returned stream is only closed; the image was already set inside
                // openContactPhoto.
                InputStream photoStream = openContactPhoto(Long.parseLong(contactId));
                if (photoStream != null)
                {
                    photoStream.close();
                }
            } catch (Exception ignored)
            {

            }
        }

        incomingNumberText.setText(callerLabel);
        Typeface face = Typeface.createFromAsset(getAssets(),"LittleLordFontleroyNF.ttf");
        incomingNumberText.setTypeface(face);

        // Registers on every SDK level except 14 and 15. Together with onBackPressed, level 15
        // allows Back but watches no call state, and level 14 does neither.
        if (android.os.Build.VERSION.SDK_INT < 14 || android.os.Build.VERSION.SDK_INT >= 16)
        {
            callListener = new IdleCallStateListener(this);
            TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
            // LISTEN_CALL_STATE is PhoneStateListener's constant, reached through the subclass.
            telephonyManager.listen(callListener, IdleCallStateListener.LISTEN_CALL_STATE);
        }

        answerButton.setOnClickListener(new AnswerClickListener(this));
        rejectButton.setOnClickListener(new CallEndClickListener(this));
        // The SMS chooser gets the raw number, not the contact name.
        sendSmsButton.setOnClickListener(new MessageChooserClickListener(this, value));
    }
}
