/*
 * Broadcast receiver whose kind picks the system action it reacts to. Kind 0 watches location mode
 * changes and any other kind watches connectivity changes; either case calls the static
 * SyncHolder.notifyStateChanged.
 */
package app.location2;

import app.state.SyncHolder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.secure.android.common.intent.SafeIntent;

public final class SystemStateReceiver extends BroadcastReceiver {
   public final int kind;
   public final SyncHolder owner;

   public SystemStateReceiver(SyncHolder owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      switch(this.kind) {
      case 0:
         if (TextUtils.equals((new SafeIntent(intent)).getAction(), "android.location.MODE_CHANGED")) {
            SyncHolder.notifyStateChanged();
         }

         return;
      default:
         if (TextUtils.equals((new SafeIntent(intent)).getAction(), "android.net.conn.CONNECTIVITY_CHANGE")) {
            SyncHolder holder = this.owner;
            // A set suppressNext swallows exactly one connectivity broadcast and is then cleared,
            // so the following broadcast notifies again.
            if (holder.suppressNext) {
               holder.suppressNext = false;
               return;
            }

            SyncHolder.notifyStateChanged();
         }

      }
   }
}
