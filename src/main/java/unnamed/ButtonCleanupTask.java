/*
 * In mode 0, clears the owning layout's end-icon listener, long-click handler and accessibility
 * delegate when the edit text is attached; any other mode does nothing.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class ButtonCleanupTask extends IconBehavior
{
	public final int mode;

	public ButtonCleanupTask(final IconFieldLayout owner,
					  final int mode)
	{
		super(owner);
		this.mode = mode;
	}

	@Override
	public void onEditTextAttached()
	{
		switch (this.mode) {
			case 0: {
				final IconFieldLayout owner = this.owner;
				owner.endIconListener = null;
				final CheckableImageButton button = owner.endIconView;
				// Passing null removes any long-click handler left on the shared end-icon button,
				// so a later icon mode does not inherit it.
				button.setOnLongClickListener(null);
				ViewBinder.setAccessibilityDelegate(button,
													  null);
				return;
			}
			default:
				return;
		}
	}
}
