package dortadex.my.pinkworld;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class SelectItemClickListener implements AdapterView.OnItemClickListener {
    final SoftKeyboard executor;

    SelectItemClickListener(SoftKeyboard keyboard) {
        this.executor = keyboard;
    }

    /**
     * Position i indexes items directly, so items must follow the adapter's order; 0 is a short
     * toast.
     */
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Toast.makeText(this.executor.getApplicationContext(), this.executor.items[i], Toast.LENGTH_SHORT).show();
        System.out.println("Item Clicked");
        this.executor.selectedItem = this.executor.items[i];
        this.executor.popupWindow.dismiss();
    }
}
