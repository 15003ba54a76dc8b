/*
 * Groups a run of consecutive container widgets, starting at firstIndex, into one line laid out
 * along orientation 0 or 1. addWidget grows the run, summing main-axis sizes plus spacing and
 * keeping the widget with the largest cross-axis measure, whose measure becomes the run's cross
 * size. distribute then splits a given amount among match-constrained widgets and rebuilds those
 * totals. getWidth and getHeight report the run's extent, and applyChain wires neighbours to each
 * other, to the run's bounding anchors and to the largest widget.
 */
package unnamed;

public final class ConstraintChain
{
	public final LayoutContainer container;
	/**
	 * Position in container.widgets of the run's first widget; widgets are read back by firstIndex
	 * + i, never stored here.
	 */
	public int firstIndex;
	/**
	 * Cross-axis measure of largestWidget, compared strictly so ties keep the earlier widget.
	 */
	public int largestSize;
	public int widgetCount;
	public ConstraintAnchor endAnchor;
	public ConstraintAnchor startSide;
	public int sizeMode;
	/**
	 * 0 sums widths along the run and keeps the tallest widget; 1 sums heights and keeps the
	 * widest.
	 */
	public int orientation;
	public int paddingBottom;
	public int paddingTop;
	public int paddingStart;
	public int paddingEnd;
	/**
	 * Widgets whose main-axis behaviour is MATCH_CONSTRAINT; they add no size in addWidget and
	 * share space in distribute.
	 */
	public int matchConstraintCount;
	public ConstraintAnchor startAnchor;
	public ConstraintWidget largestWidget;
	/**
	 * Main-axis total in orientation 1 (each height plus spacing), but the largest widget's height
	 * in orientation 0; sumWidth is the reverse.
	 */
	public int sumHeight;
	public int sumWidth;
	public ConstraintAnchor endSide;

	/**
	 * Counters start at zero and firstIndex at 0; paddings are copied from the container, and
	 * configure can replace them along with the anchors.
	 */
	public ConstraintChain(final LayoutContainer container, final int orientation, final ConstraintAnchor startAnchor, final ConstraintAnchor endAnchor, final ConstraintAnchor startSide, final ConstraintAnchor endSide, final int sizeMode) {
		matchConstraintCount = 0;
		largestWidget = null;
		largestSize = 0;
		sumWidth = 0;
		sumHeight = 0;
		this.firstIndex = 0;
		this.widgetCount = 0;
		this.sizeMode = 0;
		paddingStart = 0;
		paddingTop = 0;
		paddingEnd = 0;
		paddingBottom = 0;
		this.container = container;
		this.orientation = orientation;
		this.startAnchor = startAnchor;
		this.endAnchor = endAnchor;
		this.startSide = startSide;
		this.endSide = endSide;
		this.paddingStart = container.paddingStart;
		this.paddingTop = container.paddingTop;
		this.paddingEnd = container.paddingEnd;
		this.paddingBottom = container.paddingBottom;
		this.sizeMode = sizeMode;
	}

	/**
	 * chainIndex 0 means the first run and isLast the final one; reversed walks the run backwards
	 * in orientation 0 and flips the anchoring choices in orientation 1.
	 */
	public final void applyChain(final int chainIndex, final boolean reversed, final boolean isLast) {
		final int widgetCount = this.widgetCount;
		// Resets every widget in range first, even when the method then returns early for an empty
		// run or no largestWidget.
		for (int i = 0; i < widgetCount; ++i) {
			final int firstIndex = this.firstIndex;
			final LayoutContainer container = this.container;
			if (firstIndex + i >= container.widgetCount) {
				break;
			}
			final ConstraintWidget widget = container.widgets[firstIndex + i];
			if (widget != null) {
				widget.resetAnchors();
			}
		}
		if (widgetCount == 0) {
			return;
		}
		if (this.largestWidget == null) {
			return;
		}
		int singleChain;
		// Marks a run that is both first and last, so cross alignment can use the run's bounding
		// anchors instead of largestWidget.
		if (isLast && chainIndex == 0) {
			singleChain = 1;
		}
		else {
			singleChain = 0;
		}
		// first and last visible positions in the chain
		int index = -1;
		// index and lastVisible hold loop counters, not container positions; both stay -1 when no
		// widget has visibility 0.
		int lastVisible = -1;
		for (int j = 0; j < widgetCount; ++j) {
			int position;
			if (reversed) {
				position = widgetCount - 1 - j;
			}
			else {
				position = j;
			}
			final int firstIndex = this.firstIndex;
			final LayoutContainer container = this.container;
			if (firstIndex + position >= container.widgetCount) {
				break;
			}
			if (container.widgets[firstIndex + position].visibility == 0) {
				if (index == -1) {
					index = j;
				}
				lastVisible = j;
			}
		}
		// Orientation 0: largestWidget carries the run's cross-axis anchoring and the others align
		// to it.
		if (this.orientation == 0) {
			final ConstraintWidget largestWidget = this.largestWidget;
			largestWidget.verticalStyle = this.container.defaultVerticalStyle;
			final ConstraintAnchor leftAnchor = largestWidget.leftAnchor;
			final ConstraintAnchor rightAnchor = largestWidget.rightAnchor;
			int paddingTop = this.paddingTop;
			// Runs after the first add verticalSpacing to the leading margin and link endAnchor's
			// owner back to the largest widget's leftAnchor.
			if (chainIndex > 0) {
				paddingTop += this.container.verticalSpacing;
			}
			leftAnchor.connect(this.endAnchor, paddingTop);
			// Only the final run anchors to endSide, with paddingBottom.
			if (isLast) {
				rightAnchor.connect(this.endSide, this.paddingBottom);
			}
			if (chainIndex > 0) {
				this.endAnchor.owner.rightAnchor.connect(leftAnchor, 0);
			}
			// widget the others align their baseline to
			ConstraintWidget baselineWidget = largestWidget;
			// Style 3 prefers a match-constrained widget for baseline alignment: if the largest
			// isn't one, the first match-constrained widget in walk order is used.
			if (this.container.horizontalChainStyle == 3) {
				if (!this.largestWidget.isMatchConstrained) {
					for (int k = 0; k < widgetCount; ++k) {
						int position;
						if (reversed) {
							position = widgetCount - 1 - k;
						}
						else {
							position = k;
						}
						final int firstIndex = this.firstIndex;
						final LayoutContainer container = this.container;
						if (firstIndex + position >= container.widgetCount) {
							break;
						}
						final ConstraintWidget candidate = container.widgets[firstIndex + position];
						if (candidate.isMatchConstrained) {
							baselineWidget = candidate;
							break;
						}
					}
				}
			}
			ConstraintWidget previous = null;
			for (int l = 0; l < widgetCount; ++l) {
				int position;
				if (reversed) {
					position = widgetCount - 1 - l;
				}
				else {
					position = l;
				}
				final int firstIndex = this.firstIndex;
				final LayoutContainer container = this.container;
				if (firstIndex + position >= container.widgetCount) {
					break;
				}
				final ConstraintWidget current = container.widgets[firstIndex + position];
				// The first widget walked links to startAnchor and the last to startSide, bounding
				// the run along its main axis.
				if (l == 0) {
					current.connect(current.topAnchor, this.startAnchor, this.paddingStart);
				}
				// Styles go on the widget at firstIndex, which is walked last when reversed. A
				// first-run override wins when firstHorizontalStyle isn't -1, else the final run
				// may take the last-run style; -1 means unset.
				if (position == 0) {
					int horizontalStyle = this.container.defaultHorizontalStyle;
					float horizontalWeight = this.container.defaultHorizontalWeight;
					if (this.firstIndex == 0 && this.container.firstHorizontalStyle != -1) {
						horizontalStyle = this.container.firstHorizontalStyle;
						horizontalWeight = this.container.firstHorizontalWeight;
					}
					else if (isLast) {
						final int lastHorizontalStyle = this.container.lastHorizontalStyle;
						if (lastHorizontalStyle != -1) {
							final float lastHorizontalWeight = this.container.lastHorizontalWeight;
							horizontalStyle = lastHorizontalStyle;
							horizontalWeight = lastHorizontalWeight;
						}
					}
					current.horizontalStyle = horizontalStyle;
					current.horizontalWeight = horizontalWeight;
				}
				if (l == widgetCount - 1) {
					current.connect(current.bottomAnchor, this.startSide, this.paddingEnd);
				}
				// Neighbours are linked both ways with horizontalSpacing, but when connected the
				// gap before the first visible widget becomes paddingStart and the gap after the
				// last visible one becomes paddingEnd.
				if (previous != null) {
					final ConstraintAnchor bottomAnchor = previous.bottomAnchor;
					final ConstraintAnchor topAnchor = current.topAnchor;
					topAnchor.connect(bottomAnchor, this.container.horizontalSpacing);
					if (l == index) {
						if (topAnchor.isConnected()) {
							topAnchor.margin = this.paddingStart;
						}
					}
					bottomAnchor.connect(topAnchor, 0);
					if (l == lastVisible + 1) {
						if (bottomAnchor.isConnected()) {
							bottomAnchor.margin = this.paddingEnd;
						}
					}
				}
				// By horizontalChainStyle: 0 aligns leftAnchor with the largest widget, 1
				// rightAnchor, 3 baselines when both are match-constrained, and any other case
				// both sides, to the run's bounds when singleChain.
				if (current != largestWidget) {
					final int horizontalChainStyle = this.container.horizontalChainStyle;
					if (horizontalChainStyle == 3 && baselineWidget.isMatchConstrained && current != baselineWidget && current.isMatchConstrained) {
						current.baseline.connect(baselineWidget.baseline, 0);
					}
					else if (horizontalChainStyle != 0) {
						if (horizontalChainStyle != 1) {
							if (singleChain != 0) {
								current.leftAnchor.connect(this.endAnchor, this.paddingTop);
								current.rightAnchor.connect(this.endSide, this.paddingBottom);
							}
							else {
								current.leftAnchor.connect(leftAnchor, 0);
								current.rightAnchor.connect(rightAnchor, 0);
							}
						}
						else {
							current.rightAnchor.connect(rightAnchor, 0);
						}
					}
					else {
						current.leftAnchor.connect(leftAnchor, 0);
					}
				}
				previous = current;
			}
		}
		else {
			// Orientation 1 mirrors this with roles swapped: the largest widget leads along top
			// and bottom anchors, and the margin gains horizontalSpacing after the first run.
			final ConstraintWidget largestWidget = this.largestWidget;
			largestWidget.horizontalStyle = this.container.defaultHorizontalStyle;
			final ConstraintAnchor topAnchor = largestWidget.topAnchor;
			final ConstraintAnchor bottomAnchor = largestWidget.bottomAnchor;
			final int paddingStart = this.paddingStart;
			int margin;
			if (chainIndex > 0) {
				margin = paddingStart + this.container.horizontalSpacing;
			}
			else {
				margin = paddingStart;
			}
			// Reversed attaches the largest widget from startSide instead of startAnchor, and the
			// back-link from a previous run comes through startSide's owner.
			if (reversed) {
				bottomAnchor.connect(this.startSide, margin);
				if (isLast) {
					topAnchor.connect(this.startAnchor, this.paddingEnd);
				}
				if (chainIndex > 0) {
					this.startSide.owner.topAnchor.connect(bottomAnchor, 0);
				}
			}
			else {
				topAnchor.connect(this.startAnchor, margin);
				if (isLast) {
					bottomAnchor.connect(this.startSide, this.paddingEnd);
				}
				if (chainIndex > 0) {
					this.startAnchor.owner.bottomAnchor.connect(topAnchor, 0);
				}
			}
			ConstraintWidget previous = null;
			// Unlike orientation 0, this loop always walks forward; reversed only changes the
			// anchoring above and the alignment below.
			for (int k = 0; k < widgetCount; ++k) {
				final int firstIndex = this.firstIndex;
				final LayoutContainer container = this.container;
				if (firstIndex + k >= container.widgetCount) {
					break;
				}
				final ConstraintWidget current = container.widgets[firstIndex + k];
				// The first widget anchors to endAnchor with paddingTop and takes the vertical
				// style: first-run override, else last-run override on the final run, else the
				// default, with -1 meaning unset.
				if (k == 0) {
					current.connect(current.leftAnchor, this.endAnchor, this.paddingTop);
					int verticalStyle = this.container.defaultVerticalStyle;
					float weight = this.container.defaultVerticalWeight;
					if (this.firstIndex == 0 && this.container.firstVerticalStyle != -1) {
						verticalStyle = this.container.firstVerticalStyle;
						weight = this.container.firstVerticalWeight;
					}
					else if (isLast) {
						final int lastVerticalStyle = this.container.lastVerticalStyle;
						if (lastVerticalStyle != -1) {
							final float lastVerticalWeight = this.container.lastVerticalWeight;
							verticalStyle = lastVerticalStyle;
							weight = lastVerticalWeight;
						}
					}
					current.verticalStyle = verticalStyle;
					current.verticalWeight = weight;
				}
				if (k == widgetCount - 1) {
					current.connect(current.rightAnchor, this.endSide, this.paddingBottom);
				}
				// Same two-way neighbour links as above, using verticalSpacing, paddingTop and
				// paddingBottom.
				if (previous != null) {
					final ConstraintAnchor previousRight = previous.rightAnchor;
					final ConstraintAnchor currentLeft = current.leftAnchor;
					currentLeft.connect(previousRight, this.container.verticalSpacing);
					if (k == index) {
						if (currentLeft.isConnected()) {
							currentLeft.margin = this.paddingTop;
						}
					}
					previousRight.connect(currentLeft, 0);
					if (k == lastVisible + 1) {
						if (previousRight.isConnected()) {
							previousRight.margin = this.paddingBottom;
						}
					}
				}
				// By verticalChainStyle, unreversed: 0 top, 1 bottom, 2 both, bounded by the run
				// when singleChain; reversed swaps 0 and 1 and never uses the run bounds. Other
				// values add no cross link.
				if (current != largestWidget) {
					final int verticalChainStyle = this.container.verticalChainStyle;
					if (reversed) {
						if (verticalChainStyle != 0) {
							if (verticalChainStyle != 1) {
								if (verticalChainStyle == 2) {
									current.topAnchor.connect(topAnchor, 0);
									current.bottomAnchor.connect(bottomAnchor, 0);
								}
							}
							else {
								current.topAnchor.connect(topAnchor, 0);
							}
						}
						else {
							current.bottomAnchor.connect(bottomAnchor, 0);
						}
					}
					else if (verticalChainStyle != 0) {
						if (verticalChainStyle != 1) {
							if (verticalChainStyle == 2) {
								if (singleChain != 0) {
									current.topAnchor.connect(this.startAnchor, this.paddingStart);
									current.bottomAnchor.connect(this.startSide, this.paddingEnd);
								}
								else {
									current.topAnchor.connect(topAnchor, 0);
									current.bottomAnchor.connect(bottomAnchor, 0);
								}
							}
						}
						else {
							current.bottomAnchor.connect(bottomAnchor, 0);
						}
					}
					else {
						current.topAnchor.connect(topAnchor, 0);
					}
				}
				previous = current;
			}
		}
	}

	/**
	 * Replaces anchors, paddings, orientation and sizeMode but keeps counters and totals of
	 * widgets already added.
	 */
	public final void configure(final int orientation, final ConstraintAnchor startAnchor, final ConstraintAnchor endAnchor, final ConstraintAnchor startSide, final ConstraintAnchor endSide, final int paddingStart, final int paddingTop, final int paddingEnd, final int paddingBottom, final int sizeMode) {
		this.orientation = orientation;
		this.startAnchor = startAnchor;
		this.endAnchor = endAnchor;
		this.startSide = startSide;
		this.endSide = endSide;
		this.paddingStart = paddingStart;
		this.paddingTop = paddingTop;
		this.paddingEnd = paddingEnd;
		this.paddingBottom = paddingBottom;
		this.sizeMode = sizeMode;
	}

	/**
	 * Widgets must be added in container order from firstIndex, since applyChain and distribute
	 * read them by position firstIndex + i.
	 */
	public final void addWidget(final ConstraintWidget largestWidget) {
		final int orientation = this.orientation;
		final SizeMode matchConstraint = SizeMode.MATCH_CONSTRAINT;
		final LayoutContainer container = this.container;
		if (orientation == 0) {
			final int measureWidth = container.measureWidth(largestWidget, this.sizeMode);
			int sumWidth;
			// Match-constrained widths count as 0 here; distribute later sizes them.
			if (largestWidget.dimensionBehaviours[0] == matchConstraint) {
				++this.matchConstraintCount;
				sumWidth = 0;
			}
			else {
				sumWidth = measureWidth;
			}
			int horizontalSpacing;
			// Visibility 8 adds no spacing; otherwise each widget adds one gap, including the
			// last, which getWidth removes.
			if (largestWidget.visibility != 8) {
				horizontalSpacing = container.horizontalSpacing;
			}
			else {
				horizontalSpacing = 0;
			}
			this.sumWidth = sumWidth + horizontalSpacing + this.sumWidth;
			final int measureHeight = container.measureHeight(largestWidget, this.sizeMode);
			// Only a strictly taller widget replaces the largest: heights 40, 60, 60 keep the
			// second widget and set sumHeight 60.
			if (this.largestWidget == null || this.largestSize < measureHeight) {
				this.largestWidget = largestWidget;
				this.largestSize = measureHeight;
				this.sumHeight = measureHeight;
			}
		}
		else {
			final int measureWidth = container.measureWidth(largestWidget, this.sizeMode);
			final int measureHeight = container.measureHeight(largestWidget, this.sizeMode);
			int sumHeight = measureHeight;
			// Mirror of the branch above: heights are summed and the widest widget is kept.
			if (largestWidget.dimensionBehaviours[1] == matchConstraint) {
				++this.matchConstraintCount;
				sumHeight = 0;
			}
			int verticalSpacing;
			if (largestWidget.visibility != 8) {
				verticalSpacing = container.verticalSpacing;
			}
			else {
				verticalSpacing = 0;
			}
			this.sumHeight = sumHeight + verticalSpacing + this.sumHeight;
			if (this.largestWidget == null || this.largestSize < measureWidth) {
				this.largestWidget = largestWidget;
				this.largestSize = measureWidth;
				this.sumWidth = measureWidth;
			}
		}
		// Counted even when gone or match-constrained, so widgetCount is the run's full length.
		++this.widgetCount;
	}

	public final void distribute(final int available) {
		final int matchConstraintCount = this.matchConstraintCount;
		// With no match-constrained widgets the totals are left as they are.
		if (matchConstraintCount == 0) {
			return;
		}
		final int widgetCount = this.widgetCount;
		// Integer division drops the remainder: 100 over 3 widgets gives 33 each.
		final int share = available / matchConstraintCount;
		for (int i = 0; i < widgetCount; ++i) {
			final int firstIndex = this.firstIndex;
			final LayoutContainer container = this.container;
			if (firstIndex + i >= container.widgetCount) {
				break;
			}
			final ConstraintWidget widget = container.widgets[firstIndex + i];
			if (this.orientation == 0) {
				if (widget != null) {
					final SizeMode matchConstraint = SizeMode.MATCH_CONSTRAINT;
					final SizeMode[] dimensionBehaviours = widget.dimensionBehaviours;
					// Only match mode 0 widgets get the share; the main axis becomes FIXED while
					// the cross axis keeps its behaviour and current size.
					if (dimensionBehaviours[0] == matchConstraint && widget.horizontalMatchMode == 0) {
						container.setDimensions(widget, SizeMode.FIXED, share, dimensionBehaviours[1], widget.getHeight());
					}
				}
			}
			else if (widget != null) {
				final SizeMode[] dimensionBehaviours = widget.dimensionBehaviours;
				final SizeMode behaviour = dimensionBehaviours[1];
				final SizeMode matchConstraint = SizeMode.MATCH_CONSTRAINT;
				if (behaviour == matchConstraint && widget.verticalMatchMode == 0) {
					container.setDimensions(widget, dimensionBehaviours[0], widget.getWidth(), SizeMode.FIXED, share);
				}
			}
		}
		// Totals are rebuilt from scratch after resizing; matchConstraintCount and widgetCount are
		// kept.
		this.sumHeight = 0;
		this.sumWidth = 0;
		this.largestWidget = null;
		this.largestSize = 0;
		for (int count = this.widgetCount, j = 0; j < count; ++j) {
			final int firstIndex = this.firstIndex;
			final LayoutContainer container = this.container;
			if (firstIndex + j >= container.widgetCount) {
				break;
			}
			final ConstraintWidget widget = container.widgets[firstIndex + j];
			if (this.orientation == 0) {
				// Uses getWidth() rather than measureWidth here, so main-axis sizes come from the
				// widgets themselves.
				final int width = widget.getWidth();
				int horizontalSpacing;
				if (widget.visibility != 8) {
					horizontalSpacing = container.horizontalSpacing;
				}
				else {
					horizontalSpacing = 0;
				}
				this.sumWidth = width + horizontalSpacing + this.sumWidth;
				final int measureHeight = container.measureHeight(widget, this.sizeMode);
				if (this.largestWidget == null || this.largestSize < measureHeight) {
					this.largestWidget = widget;
					this.largestSize = measureHeight;
					this.sumHeight = measureHeight;
				}
			}
			else {
				final int measureWidth = container.measureWidth(widget, this.sizeMode);
				final int measureHeight = container.measureHeight(widget, this.sizeMode);
				int verticalSpacing;
				if (widget.visibility != 8) {
					verticalSpacing = container.verticalSpacing;
				}
				else {
					verticalSpacing = 0;
				}
				this.sumHeight = measureHeight + verticalSpacing + this.sumHeight;
				if (this.largestWidget == null || this.largestSize < measureWidth) {
					this.largestWidget = widget;
					this.largestSize = measureWidth;
					this.sumWidth = measureWidth;
				}
			}
		}
	}

	/**
	 * Along the main axis, drops the spacing counted after the last widget: widths 100 and 50 with
	 * spacing 8 give sumWidth 166 and a result of 158.
	 */
	public final int getWidth() {
		final int orientation = this.orientation;
		final int sumWidth = this.sumWidth;
		if (orientation == 0) {
			return sumWidth - this.container.horizontalSpacing;
		}
		return sumWidth;
	}

	/**
	 * Same for orientation 1 with verticalSpacing; the cross size is returned as stored.
	 */
	public final int getHeight() {
		final int orientation = this.orientation;
		final int sumHeight = this.sumHeight;
		if (orientation == 1) {
			return sumHeight - this.container.verticalSpacing;
		}
		return sumHeight;
	}
}
