/*
 * Wraps platform accessibility actions in AccessibilityActionCompat objects and builds a fixed
 * table of them when the class loads. Each instance keeps an id, an optional command translator, a
 * platform action object and the class of the argument its command expects. When no platform
 * action is given, the constructor builds an AccessibilityNodeInfo.AccessibilityAction from the id
 * and label, so the casts in getId and toString succeed for those instances. Equality and hashing
 * look only at the wrapped platform action.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
   /**
    * Id 1 is the AccessibilityNodeInfo focus bit flag; every one-int or int-plus-class entry below
    * uses one of these flags, each a power of two from 1 up to 2097152.
    */
   public static final AccessibilityActionCompat ACTION_FOCUS = new AccessibilityActionCompat(1);
   public static final AccessibilityActionCompat ACTION_CLEAR_FOCUS = new AccessibilityActionCompat(2);
   public static final AccessibilityActionCompat ACTION_CLICK;
   public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
   public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
   public static final AccessibilityActionCompat ACTION_EXPAND;
   public static final AccessibilityActionCompat ACTION_COLLAPSE;
   public static final AccessibilityActionCompat ACTION_DISMISS;
   public static final AccessibilityActionCompat ACTION_SCROLL_UP;
   public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
   public static final AccessibilityActionCompat ACTION_SET_PROGRESS;
   /**
    * Id given to the constructor; toString looks the name up from it, while getId reads the id
    * from mAction instead.
    */
   public final int mId;
   /**
    * Command translator passed in; null for every entry built in the static block.
    */
   public final ActionTranslator mCommand;
   /**
    * Either the action object passed in or one built from the id and label; equals and hashCode
    * depend on this field alone.
    */
   public final Object mAction;
   /**
    * Class of the argument the action's command expects, such as SetTextCommand.class for id
    * 2097152; null where the action takes none.
    */
   public final Class mViewCommandArgumentClass;

   static {
      // Bit-flag actions come first. The id-based actions from android.R.id follow, each with a
      // platform action object, or null where the running SDK lacks the constant.
      new AccessibilityActionCompat(4);
      new AccessibilityActionCompat(8);
      ACTION_CLICK = new AccessibilityActionCompat(16);
      new AccessibilityActionCompat(32);
      new AccessibilityActionCompat(64);
      new AccessibilityActionCompat(128);
      // Ids 256 and 512 take a MoveAtGranularityCommand argument, and the pair 1024 and 2048 take
      // MoveHtmlElementCommand.
      new AccessibilityActionCompat(256, MoveAtGranularityCommand.class);
      new AccessibilityActionCompat(512, MoveAtGranularityCommand.class);
      new AccessibilityActionCompat(1024, MoveHtmlElementCommand.class);
      new AccessibilityActionCompat(2048, MoveHtmlElementCommand.class);
      ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(4096);
      ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(8192);
      new AccessibilityActionCompat(16384);
      new AccessibilityActionCompat(32768);
      new AccessibilityActionCompat(65536);
      new AccessibilityActionCompat(131072, SetSelectionCommand.class);
      ACTION_EXPAND = new AccessibilityActionCompat(262144);
      ACTION_COLLAPSE = new AccessibilityActionCompat(524288);
      ACTION_DISMISS = new AccessibilityActionCompat(1048576);
      new AccessibilityActionCompat(2097152, SetTextCommand.class);
      // From here each entry supplies the platform action and its android.R.id id, with label and
      // command left null.
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
            android.R.id.accessibilityActionShowOnScreen, null, null, null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
            android.R.id.accessibilityActionScrollToPosition, null, null, ScrollToPositionCommand.class);
      ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
            android.R.id.accessibilityActionScrollUp, null, null, null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
            android.R.id.accessibilityActionScrollLeft, null, null, null);
      ACTION_SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
            android.R.id.accessibilityActionScrollDown, null, null, null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
            android.R.id.accessibilityActionScrollRight, null, null, null);
      // Stays null, so below API 34 the scroll-in-direction entry gets a constructor-built action.
      AccessibilityNodeInfo.AccessibilityAction action = null;
      int sdkInt;
      // SDK_INT is read once into sdkInt and reused by every later version check. Below API 29 the
      // page entries pass null, so, for example, the constructor builds new
      // AccessibilityAction(android.R.id.accessibilityActionPageUp, null) in place of the platform
      // constant.
      new AccessibilityActionCompat((sdkInt = Build.VERSION.SDK_INT) >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null,
            android.R.id.accessibilityActionPageUp, null, null, null);
      new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null,
            android.R.id.accessibilityActionPageDown, null, null, null);
      new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null,
            android.R.id.accessibilityActionPageLeft, null, null, null);
      new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null,
            android.R.id.accessibilityActionPageRight, null, null, null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,
            android.R.id.accessibilityActionContextClick, null, null, null);
      ACTION_SET_PROGRESS = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS,
            android.R.id.accessibilityActionSetProgress, null, null, SetProgressCommand.class);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW,
            android.R.id.accessibilityActionMoveWindow, null, null, MoveWindowCommand.class);
      new AccessibilityActionCompat(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null,
            android.R.id.accessibilityActionShowTooltip, null, null, null);
      new AccessibilityActionCompat(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null,
            android.R.id.accessibilityActionHideTooltip, null, null, null);
      new AccessibilityActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null,
            android.R.id.accessibilityActionPressAndHold, null, null, null);
      new AccessibilityActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null,
            android.R.id.accessibilityActionImeEnter, null, null, null);
      new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null,
            android.R.id.accessibilityActionDragStart, null, null, null);
      new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null,
            android.R.id.accessibilityActionDragDrop, null, null, null);
      new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null,
            android.R.id.accessibilityActionDragCancel, null, null, null);
      new AccessibilityActionCompat(sdkInt >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null,
            android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
      // On API 34 and up the action comes from Api34.scrollInDirectionAction(); otherwise the null
      // in action makes the constructor build one.
      new AccessibilityActionCompat(sdkInt >= 34 ? Api34.scrollInDirectionAction() : action,
            android.R.id.accessibilityActionScrollInDirection, null, null, null);
   }

   public AccessibilityActionCompat(Object action, int id, CharSequence label, ActionTranslator command, Class argumentClass) {
      this.mId = id;
      this.mCommand = command;
      // A null action is replaced by a platform action built from id and label, which is how the
      // one-int and int-plus-class constructors get a non-null mAction.
      if (action == null) {
         this.mAction = new AccessibilityNodeInfo.AccessibilityAction(id, label);
      } else {
         this.mAction = action;
      }

      this.mViewCommandArgumentClass = argumentClass;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      }

      if (!(other instanceof AccessibilityActionCompat)) {
         return false;
      }

      // Only mAction is compared, so instances with different mId, command or argument class are
      // equal when their platform actions are equal; hashCode hashes the same field to match.
      Object otherAction = ((AccessibilityActionCompat) other).mAction;
      Object action = this.mAction;
      if (action == null) {
         if (otherAction != null) {
            return false;
         }
      } else if (!action.equals(otherAction)) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      Object action = this.mAction;
      if (action != null) {
         return action.hashCode();
      }

      return 0;
   }

   public final int getId() {
      // Casts mAction, so a non-AccessibilityAction object passed to the main constructor makes
      // this throw ClassCastException.
      return ((AccessibilityNodeInfo.AccessibilityAction) this.mAction).getId();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AccessibilityActionCompat: ");
      // Example: if nameOf returns ACTION_UNKNOWN for a custom id whose action label is "Share",
      // the text is "AccessibilityActionCompat: Share"; with no label it stays ACTION_UNKNOWN.
      String name = ActionNames.nameOf(this.mId);
      if (name.equals("ACTION_UNKNOWN")) {
         Object action = this.mAction;
         if (((AccessibilityNodeInfo.AccessibilityAction) action).getLabel() != null) {
            name = ((AccessibilityNodeInfo.AccessibilityAction) action).getLabel().toString();
         }
      }

      return builder.append(name).toString();
   }

   public AccessibilityActionCompat(int id, Class argumentClass) {
      // Null action, label and command make the main constructor build the platform action from
      // the id alone.
      this(null, id, null, null, argumentClass);
   }

   public AccessibilityActionCompat(int id) {
      this(null, id, null, null, null);
   }
}
