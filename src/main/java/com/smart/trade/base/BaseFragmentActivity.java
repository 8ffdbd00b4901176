/*
 * Relays activity results and permission results to every fragment, not just the one that asked.
 * Each override walks the support fragment manager's list and hands each fragment to a recursive
 * helper, which calls that fragment's own callback and then descends into its child fragment
 * manager. Delivery is depth-first, parent before children, so fragments nested at any depth get
 * the call.
 */
package com.smart.trade.base;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.smart.trade.utils.MyLog;

import java.util.List;

/**
 * 多级Fragment管理
 */
public class BaseFragmentActivity extends FragmentActivity {
    private String TAG = "TAG BaseFragmentActivity";

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fragmentManager = getSupportFragmentManager();

        // getFragments() is fetched again on every pass; a null slot is logged with the request
        // code in hex (100 shows as 0x64) and skipped.
        if (fragmentManager.getFragments() != null) {
            for (int i = 0; i < fragmentManager.getFragments().size(); i++) {
                Fragment frag = fragmentManager.getFragments().get(i);
                if (frag == null) {
                    MyLog.e(TAG,
                            "Activity result no fragment exists for index: 0x"
                                    + Integer.toHexString(requestCode));
                } else {
                    // Every fragment receives every result, so each must check requestCode itself
                    // to ignore requests it did not start.
                    handleResult(frag, requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getFragments() != null) {
            for (int i = 0; i < fragmentManager.getFragments().size(); i++) {
                Fragment frag = fragmentManager.getFragments().get(i);
                if(frag==null){
                    MyLog.e(TAG,
                            "Activity result no fragment exists for index: 0x"
                                    + Integer.toHexString(requestCode));
                }else{
                    // Same fan-out as onActivityResult: all fragments see the permission and grant
                    // arrays, so they must filter by requestCode.
                    handleRequestPermissionsResult(frag, requestCode, permissions,grantResults);
                }
            }
        }
    }

    private void handleRequestPermissionsResult(Fragment frag, int requestCode, String[] permissions, int[] grantResults) {
        frag.onRequestPermissionsResult(requestCode, permissions,grantResults);
        MyLog.e(TAG,"BaseFragmentActivity" );
        List<Fragment> fragments = frag.getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment f : fragments) {
                if (f != null) {
                    handleRequestPermissionsResult(f, requestCode, permissions,grantResults);
                }
            }
        }
        // Logs only; a null child list just ends the descent at this fragment.
        if (fragments == null) {
            MyLog.e(TAG, "BaseFragmentActivity==null");
        }
    }

    private void handleResult(Fragment frag, int requestCode, int resultCode,
                              Intent data) {
        frag.onActivityResult(requestCode, resultCode, data);
        // Logs on every visit, so one result writes one line per fragment in the tree.
        MyLog.e(TAG,"BaseFragmentActivity" );
        List<Fragment> fragments = frag.getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment f : fragments) {
                if (f != null) {
                    handleResult(f, requestCode, resultCode, data);
                }
            }
        }
        if (fragments == null) {
            MyLog.e(TAG, "BaseFragmentActivity==null");
        }
    }
}
