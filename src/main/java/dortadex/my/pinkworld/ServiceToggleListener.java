/*
 * Click handler that starts or stops CallService from the main activity, using the status button's
 * text as its only record of which action comes next.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ServiceToggleListener implements View.OnClickListener
{
    final CIDMainActivity activity;
    ServiceToggleListener (CIDMainActivity mainActivity)
    {activity = mainActivity;}

    public void onClick(View v) {
        // Text "On" leads to starting the service and relabelling the button "Off"; "Off" does the
        // reverse. Any other text matches neither branch, so the tap does nothing.
        if(activity.statusButton.getText().equals("On")){
            activity.statusButton.setText("Off");
            activity.statusButton.setBackground(activity.getResources().getDrawable(R.drawable.off));
            // Both branches build the same explicit intent, so start and stop target the one
            // CallService.
            Intent i = new Intent(activity,CallService.class);
            activity.startService(i);
            Toast.makeText(activity.getApplicationContext(),"started service",Toast.LENGTH_SHORT).show();
        }
        else if(activity.statusButton.getText().equals("Off")){
            activity.statusButton.setText("On");
            activity.statusButton.setBackground(activity.getResources().getDrawable(R.drawable.on));
            Intent i = new Intent(activity,CallService.class);
            activity.stopService(i);
            Toast.makeText(activity.getApplicationContext(),"service stop",Toast.LENGTH_SHORT).show();
        }
    }
}
