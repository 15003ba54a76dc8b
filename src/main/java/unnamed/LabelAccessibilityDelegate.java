package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

/**
 * Marks the host view as labeled by the owner's {@link EditText}, if there is one.
 */
public final class LabelAccessibilityDelegate extends View.AccessibilityDelegate
{
   public final LabelHost owner;

   public LabelAccessibilityDelegate(LabelHost owner)
   {
      super();
      this.owner = owner;
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host,
      AccessibilityNodeInfo info)
   {
      // The base node info is filled in first, so the label set below is applied on top of it.
      super.onInitializeAccessibilityNodeInfo(host, info);
      final var labelEditText = this.owner.inputLayout.getEditText();
      
      // The layout may have no EditText; in that case no label is set.
      if(labelEditText != null)
      {
         info.setLabeledBy(labelEditText);
      }
   }
}
