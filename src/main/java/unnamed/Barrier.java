/*
 * Adds a barrier to a linear constraint system built through a Measurer. One side of the barrier
 * is held against the matching side of each counted member widget, and its other axis is tied to
 * the parent. addToSolver first gives all four of the barrier's anchors solver variables and then
 * picks a strength. It next adds an inequality row and an equality for each counted member, and
 * finally pins the barrier's remaining coordinates to parent anchors. copyFrom and toString carry
 * the three settings and the member names.
 */
package unnamed;

import java.util.HashMap;

public final class Barrier
		extends ConstraintHelper {

	/**
	 * Index into mAnchors of the tracked side: 0 left, 1 top, 2 right, 3 bottom; any other value
	 * makes addToSolver return right after creating the anchor variables.
	 */
	public int orientation = 0;
	public boolean allowsGoneWidget = true;
	public int margin = 0;

	@Override
	public final boolean isBarrier() {
		return true;
	}

	@Override
	public final void copyFrom(ConstraintWidget source, HashMap hashMap) {
		super.copyFrom(source, hashMap);
		// The cast throws ClassCastException when source is not a Barrier.
		Barrier barrier = (Barrier) source;
		this.orientation = barrier.orientation;
		this.allowsGoneWidget = barrier.allowsGoneWidget;
		this.margin = barrier.margin;
	}

	@Override
	public final void addToSolver(Measurer measurer) {
		// The slots are refilled on each call so that orientation indexes the anchors in left,
		// top, right, bottom order.
		ConstraintAnchor[] constraintAnchorArray = this.mAnchors;
		constraintAnchorArray[0] = this.mLeft;
		constraintAnchorArray[2] = this.mRight;
		constraintAnchorArray[1] = this.mTop;
		constraintAnchorArray[3] = this.mBottom;
		for (int i = 0; i < constraintAnchorArray.length; i++) {
			ConstraintAnchor constraintAnchor = constraintAnchorArray[i];
			constraintAnchor.mSolverVariable = measurer.createObjectVariable(constraintAnchor);
		}
		int i2 = this.orientation;
		if (i2 < 0 || i2 >= 4) {
			return;
		}
		ConstraintAnchor constraintAnchor2 = constraintAnchorArray[i2];
		// true once a counted widget is MATCH_CONSTRAINT and attached on both sides of the barrier's axis
		boolean z = false;
		int i3 = 0;
		// The scan stops at the first counted widget that is MATCH_CONSTRAINT on the barrier's
		// axis with both checked anchors targeted; the result only feeds the strength choice
		// below.
		while (true) {
			if (i3 >= this.widgetsCount) {
				break;
			}
			ConstraintWidget constraintWidget = this.mWidgets[i3];
			if (this.allowsGoneWidget || constraintWidget.isBarrier()) {
				int i4 = this.orientation;
				boolean z2 = i4 == 0 || i4 == 1;
				SizeMode sizeMode = SizeMode.MATCH_CONSTRAINT;
				if (z2) {
					z = constraintWidget.mDimensionBehaviours[0] == sizeMode && constraintWidget.mLeft.target != null && constraintWidget.mTop.target != null;
				} else {
					z = (i4 == 2 || i4 == 3)
							&& constraintWidget.mDimensionBehaviours[1] == sizeMode
							&& constraintWidget.mRight.target != null
							&& constraintWidget.mBottom.target != null;
				}
				if (z) {
					break;
				}
			}
			i3++;
		}
		boolean z3 = this.mLeft.isConnected() || this.mTop.isConnected();
		boolean z4 = this.mRight.isConnected() || this.mBottom.isConnected();
		// Example: orientation 2 with mRight connected and no such member gives strength 5; a
		// matching member, or no connection on that side, gives 4.
		boolean z5 = !z && ((this.orientation == 0 && z3) || ((this.orientation == 2 && z4) || ((this.orientation == 1 && z3) || (this.orientation == 3 && z4))));
		int i5 = z5 ? 5 : 4;
		for (int i6 = 0; i6 < this.widgetsCount; i6++) {
			ConstraintWidget constraintWidget2 = this.mWidgets[i6];
			if (this.allowsGoneWidget || constraintWidget2.isBarrier()) {
				EventListenerSet constraintWidget = measurer.createObjectVariable(constraintWidget2.mAnchors[this.orientation]);
				ConstraintAnchor[] constraintAnchorArr2 = constraintWidget2.mAnchors;
				int i7 = this.orientation;
				ConstraintAnchor constraintAnchor3 = constraintAnchorArr2[i7];
				constraintAnchor3.mSolverVariable = constraintWidget;
				ConstraintAnchor constraintAnchor4 = constraintAnchor3.target;
				// A member's own margin counts only when its anchor targets this barrier. With
				// barrier margin 10 and member margin 3 toward the barrier, the row offset is 7
				// for orientation 0 or 2, 13 for 1 or 3, and the equality offset is 13. A member
				// anchored elsewhere gives 10 in all three.
				int i8 = (constraintAnchor4 == null || constraintAnchor4.mOwner != this) ? 0 : constraintAnchor3.margin;
				if (i7 == 0 || i7 == 2) {
					EventListenerSet barrierVariable = constraintAnchor2.mSolverVariable;
					int i9 = this.margin - i8;
					SolverRow createRow = measurer.createRow();
					EventListenerSet createSlackVariable = measurer.createTempVariable();
					createSlackVariable.level = 0;
                    createRow.createRowLowerThan(barrierVariable, constraintWidget, createSlackVariable, i9);
					measurer.addRow(createRow);
				} else {
					EventListenerSet constraintWidget3 = constraintAnchor2.mSolverVariable;
					int i10 = i8 + this.margin;
					SolverRow createRow2 = measurer.createRow();
					EventListenerSet createSlackVariable2 = measurer.createTempVariable();
					createSlackVariable2.level = 0;
                    createRow2.createRowGreaterThan(constraintWidget3, constraintWidget, createSlackVariable2, i10);
					measurer.addRow(createRow2);
				}
				EventListenerSet constraintWidget4 = constraintAnchor2.mSolverVariable;
				int i11 = i8 + this.margin;
				// Added for each counted member, at the strength chosen above.
				measurer.addEquality(constraintWidget4, constraintWidget, i11, i5);
			}
		}
		// The barrier has no size of its own: its cross-axis anchor is made equal to the tracked
		// one at strength 8, and the tracked variable is tied to one parent anchor on each axis at
		// strengths 4 and 0, e.g. left to the parent's top and left for orientation 0.
		int i12 = this.orientation;
		if (i12 == 0) {
			measurer.addEquality(this.mTop.mSolverVariable, this.mLeft.mSolverVariable, 0, 8);
			measurer.addEquality(this.mLeft.mSolverVariable, this.mParent.mTop.mSolverVariable, 0, 4);
			measurer.addEquality(this.mLeft.mSolverVariable, this.mParent.mLeft.mSolverVariable, 0, 0);
		} else if (i12 == 1) {
			measurer.addEquality(this.mLeft.mSolverVariable, this.mTop.mSolverVariable, 0, 8);
			measurer.addEquality(this.mLeft.mSolverVariable, this.mParent.mLeft.mSolverVariable, 0, 4);
			measurer.addEquality(this.mLeft.mSolverVariable, this.mParent.mTop.mSolverVariable, 0, 0);
		} else if (i12 == 2) {
			measurer.addEquality(this.mBottom.mSolverVariable, this.mRight.mSolverVariable, 0, 8);
			measurer.addEquality(this.mRight.mSolverVariable, this.mParent.mBottom.mSolverVariable, 0, 4);
			measurer.addEquality(this.mRight.mSolverVariable, this.mParent.mRight.mSolverVariable, 0, 0);
		} else if (i12 == 3) {
			measurer.addEquality(this.mRight.mSolverVariable, this.mBottom.mSolverVariable, 0, 8);
			measurer.addEquality(this.mRight.mSolverVariable, this.mParent.mRight.mSolverVariable, 0, 4);
			measurer.addEquality(this.mRight.mSolverVariable, this.mParent.mBottom.mSolverVariable, 0, 0);
		}
	}

	@Override
	public final String toString() {
		// Starts from "[Barrier] " with the debug name and " {" appended, then adds member debug
		// names joined by ", " and a closing "}".
		String string = StringUtils2.appendToString(new StringBuilder("[Barrier] "), this.mDebugName, " {");
		for (int i = 0; i < this.widgetsCount; i++) {
			ConstraintWidget constraintWidget = this.mWidgets[i];
			if (i > 0) {
				string = string + ", ";
			}
			string = new StringBuilder(string).append(constraintWidget.mDebugName).toString();
		}
		return string + "}";
	}
}
