/*
 * Binds a layout with a FrameLayout root and one title text view, with no variables. Its only work
 * is applying a drawable to the title on a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.binding.CommonUtils;

public final class TitleBinding extends androidx.databinding.ViewDataBinding {
   public long dirtyFlags;
   public final TextView titleView;

   public TitleBinding(View root) {
      // mapBindings fills two slots from tagged views: 0 is the root FrameLayout and 1 is the
      // title.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, null));
   }

   private TitleBinding(View root, Object[] bindings) {
      super(null, root, 0);
      this.dirtyFlags = -1L;
      ((FrameLayout)bindings[0]).setTag((Object)null);
      this.titleView = (TextView)bindings[1];
      this.titleView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // No variables exist here, so every id is reported as handled without anything being stored.
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Bit 1 comes only from invalidateAll, so the drawable is applied on the first pass and
      // after each later full invalidation.
      if ((flags & 1L) != 0L) {
         CommonUtils.applyDrawableFromContext(this.titleView, 2131231332, (TextView)this.titleView);
      }

   }
}
