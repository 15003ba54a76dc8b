/*
 * Reads one transition's attributes from an XML parser into public fields, or copies part of
 * another instance. The XML constructor resolves each attribute by its index in
 * Styleables.transitionAttrs; start and end ids that name layout resources also load a
 * LayoutConstraints and register it in owner.layouts under that id.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;

import java.util.ArrayList;

public final class TransitionAttributes {

	public final TransitionScene owner;
	public int resourceId = -1;
	public boolean overrideGone = false;
	public int startLayoutId = -1;
	public int endLayoutId = -1;
	public int sizeType = 0;
	public String sizeString = null;
	public int sizeResId = -1;
	public int maxDuration = 400;
	public float progress = 0;
	public ArrayList keyFrames = new ArrayList();
	public TransitionExtras transitionExtras = null;
	public final ArrayList customAttributes = new ArrayList();
	public int priority = 0;
	public boolean hasMask = false;
	public int sortOrder = -1;
	public int curveType = 0;
	public int flags = 0;

	public TransitionAttributes(TransitionScene owner, Context context, XmlResourceParser parser) {
		// Defaults come from the owner, replacing the 400 and 0 field initializers; attributes
		// below may override them.
		this.maxDuration = owner.defaultId;
		this.flags = owner.sharedFlags;
		this.owner = owner;
		final TypedArray typedArray;
		typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(parser), Styleables.transitionAttrs);
		final int indexCount = typedArray.getIndexCount();
		for (int i = 0; i < indexCount; i++) {
			final int index = typedArray.getIndex(i);
			if (index == 2) {
				this.startLayoutId = typedArray.getResourceId(index, this.startLayoutId);
				// Only ids of type layout are loaded as constraint sets; other resource types are
				// just stored.
				if ("layout".equals(context.getResources().getResourceTypeName(this.startLayoutId))) {
					final LayoutConstraints constraintSet = new LayoutConstraints();
					constraintSet.load(context, this.startLayoutId);
					owner.layouts.append(this.startLayoutId, constraintSet);
				}
			} else if (index == 3) {
				this.endLayoutId = typedArray.getResourceId(index, this.endLayoutId);
				if ("layout".equals(context.getResources().getResourceTypeName(this.endLayoutId))) {
					final LayoutConstraints constraintSet = new LayoutConstraints();
					constraintSet.load(context, this.endLayoutId);
					owner.layouts.append(this.endLayoutId, constraintSet);
				}
			} else if (index == 6) {
				// Type 1 is a reference and 3 a string, per TypedValue; a reference sets sizeType
				// -2 only when an id resolves.
				final int type = typedArray.peekValue(index).type;
				if (type == 1) {
					this.sizeResId = typedArray.getResourceId(index, -1);
					if (this.sizeResId != -1) {
						this.sizeType = -2;
					}
				} else if (type == 3) {
					this.sizeString = typedArray.getString(index);
					// A slash after the first character marks a resource path, read as an id with
					// sizeType -2; other strings keep sizeString with sizeType -1.
					if (this.sizeString.indexOf("/") > 0) {
						this.sizeResId = typedArray.getResourceId(index, -1);
						this.sizeType = -2;
					} else {
						this.sizeType = -1;
					}
				} else {
					this.sizeType = typedArray.getInteger(index, this.sizeType);
				}
			} else if (index == 4) {
				this.maxDuration = typedArray.getInt(index, this.maxDuration);
			} else if (index == 8) {
				this.progress = typedArray.getFloat(index, this.progress);
			} else if (index == 1) {
				this.priority = typedArray.getInteger(index, this.priority);
			} else if (index == 0) {
				this.resourceId = typedArray.getResourceId(index, this.resourceId);
			} else if (index == 9) {
				this.hasMask = typedArray.getBoolean(index, this.hasMask);
			} else if (index == 7) {
				this.sortOrder = typedArray.getInteger(index, -1);
			} else if (index == 5) {
				this.flags = typedArray.getInteger(index, 0);
			} else if (index == 10) {
				this.curveType = typedArray.getInteger(index, 0);
			}
		}
		// No end layout given sets overrideGone.
		if (this.endLayoutId == -1) {
			this.overrideGone = true;
		}
		// Recycled only after every read; the array can't be used afterwards.
		typedArray.recycle();
	}

	/**
	 * Without a source, maxDuration stays 400 and other fields keep initializer values. Otherwise
	 * only sizeType, sizeString, sizeResId, maxDuration, progress, keyFrames, sortOrder and flags
	 * are taken; keyFrames is the same list object, so changes show in both.
	 */
	public TransitionAttributes(TransitionScene owner, TransitionAttributes transitionAttributes) {
		this.sortOrder = -1;
		this.hasMask = false;
		this.flags = 0;
		this.curveType = 0;
		this.owner = owner;
		if (transitionAttributes != null) {
			this.sortOrder = transitionAttributes.sortOrder;
			this.sizeType = transitionAttributes.sizeType;
			this.sizeString = transitionAttributes.sizeString;
			this.sizeResId = transitionAttributes.sizeResId;
			this.maxDuration = transitionAttributes.maxDuration;
			this.keyFrames = transitionAttributes.keyFrames;
			this.progress = transitionAttributes.progress;
			this.flags = transitionAttributes.flags;
		}
	}
}
