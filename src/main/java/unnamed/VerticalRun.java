/*
 * Vertical pass of dependency-graph layout for one widget. computeDependencies wires the start,
 * end and dimension nodes and bottomDependency to parent nodes, anchor targets or the horizontal
 * run's dimension. It chooses the wiring by the vertical size behaviour and by which of anchors 2,
 * 3 and 4 have targets. resolve runs as nodes settle and turns ratios, parent-scaled sizes, wrap
 * limits and bias into concrete values. updateFromResolved copies the resolved start into
 * widget.y.
 */
package unnamed;

import java.util.ArrayList;

public final class VerticalRun extends DependencyRun {

    public VerticalRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }

    /**
     * Created in computeDependencies when the widget has a baseline, and used as the offset source
     * that ties bottomDependency to start while the height is unresolved.
     */
    public DimensionDependency horizontalDependencies;
    /**
     * In most branches this node is connected to start at baselineDistance; when anchor 4 has a
     * target, it follows that target instead.
     */
    public DependencyNode bottomDependency = new DependencyNode(this);

    /**
     * Clears resolution, all three position nodes and the dimension node, and marks the run
     * unresolved.
     */
    @Override
    public final void reset() {
        resolution = null;
        startDependency.reset();
        endDependency.reset();
        bottomDependency.reset();
        dimension.reset();
        resolved = false;
    }

    /**
     * First sizes an unresolved match-constraint dimension from settled inputs. Then, once start
     * and end are both settled, it fills in whichever of start, end or height is still unresolved.
     * Steps whose inputs are unresolved do nothing and leave their nodes for a later call.
     */
    @Override
    public final void resolve(Visitor visitor) {
        // When HashUtil.typeOf maps runType to 3, the work goes to resolveAnchors on the top and
        // bottom anchors and nothing below runs.
        if (HashUtil.typeOf(this.runType) == 3) {
            ConstraintWidget constraintWidget = this.widget;
            resolveAnchors(constraintWidget.topAnchor, constraintWidget.bottomAnchor, 1);
            return;
        }
        ListenerDispatcher listenerDispatcher = this.dimension;
        boolean isSettled = listenerDispatcher.isSettled;
        SizeMode matchConstraint = SizeMode.MATCH_CONSTRAINT;
        if (isSettled && !listenerDispatcher.resolved && this.dimensionBehavior == matchConstraint) {
            ConstraintWidget constraintWidget = this.widget;
            int defaultMode = constraintWidget.matchConstraintDefault;
            // matchConstraintDefault 2 sizes from the parent's vertical dimension and 3 from the
            // horizontal dimension and ratio; other modes compute nothing here.
            if (defaultMode != 2) {
                if (defaultMode == 3) {
                    DependencyNode ratioNode = constraintWidget.horizontalRun.dimension;
                    if (ratioNode.resolved) {
                        int ratioSide = constraintWidget.dimensionRatioSide;
                        int size;
                        // Adding 0.5F rounds half up before the int cast. Sides -1 and 1 divide
                        // the width by the ratio, side 0 multiplies, and any other side gives 0.
                        // Example: width 200 with ratio 2.0 gives 100 for sides 1 and -1, and 400
                        // for side 0.
                        if (ratioSide != -1) {
                            if (ratioSide == 0) {
                                size = (int) (ratioNode.value * constraintWidget.dimensionRatio + 0.5F);
                            } else if (ratioSide != 1) {
                                size = 0;
                            } else {
                                size = (int) (ratioNode.value / constraintWidget.dimensionRatio + 0.5F);
                            }
                        } else {
                            size = (int) (ratioNode.value / constraintWidget.dimensionRatio + 0.5F);
                        }
                        listenerDispatcher.resolve(size);
                    }
                }
            } else {
                // Parent height scaled by ratioFactor and rounded: parent 500 with factor 0.3
                // gives (int) 150.5 = 150. Nothing happens until the parent's dimension is
                // resolved.
                ConstraintWidget parentWidget = constraintWidget.mParent;
                if (parentWidget != null) {
                    DependencyNode parentDimension = parentWidget.verticalRun.dimension;
                    if (parentDimension.resolved) {
                        float ratioFactor = constraintWidget.ratioFactor;
                        listenerDispatcher.resolve((int) (parentDimension.value * ratioFactor + 0.5F));
                    }
                }
            }
        }
        // Position phase: runs only when start and end are both settled and at least one of start,
        // end or the dimension is still unresolved.
        DependencyNode start = this.startDependency;
        boolean startSettled = start.isSettled;
        ArrayList startTargets = start.dependencies;
        if (startSettled) {
            DependencyNode end = this.endDependency;
            boolean endSettled = end.isSettled;
            ArrayList endTargets = end.dependencies;
            if (endSettled && (!start.resolved || !end.resolved || !listenerDispatcher.resolved)) {
                if (!listenerDispatcher.resolved && this.dimensionBehavior == matchConstraint) {
                    ConstraintWidget constraintWidget = this.widget;
                    // With dimensionMode 0 and no fixed position, the height spans the first
                    // targets of start and end, margins included. Example: targets 10 and 300 with
                    // margins 8 and -8 give start 18, end 292 and height 274. Returning here skips
                    // the bias step.
                    if (constraintWidget.dimensionMode == 0 && !constraintWidget.isFixedPosition()) {
                        DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                        DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                        int startValue = startTarget.value + start.margin;
                        int endValue = endTarget.value + end.margin;
                        start.resolve(startValue);
                        end.resolve(endValue);
                        listenerDispatcher.resolve(endValue - startValue);
                        return;
                    }
                }
                // The run's own matchConstraintDefault 1 takes the smaller of the space between
                // the targets and pendingCount. Example: space 120 with pendingCount 80 gives 80,
                // while space 50 gives 50.
                if (!listenerDispatcher.resolved && this.dimensionBehavior == matchConstraint && this.matchConstraintDefault == 1
                        && startTargets.size() > 0 && endTargets.size() > 0) {
                    DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                    DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                    int startValue = startTarget.value + start.margin;
                    int available = endTarget.value + end.margin - startValue;
                    int wrapValue = listenerDispatcher.pendingCount;
                    if (available < wrapValue) {
                        listenerDispatcher.resolve(available);
                    } else {
                        listenerDispatcher.resolve(wrapValue);
                    }
                }
                // With the height known, start is placed by verticalBias inside the free space and
                // end follows at start plus height.
                if (listenerDispatcher.resolved && startTargets.size() > 0 && endTargets.size() > 0) {
                    DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                    DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                    int startPosition = startTarget.value;
                    int startWithMargin = start.margin + startPosition;
                    int endPosition = endTarget.value;
                    int endWithMargin = end.margin + endPosition;
                    float bias = this.widget.verticalBias;
                    // When both nodes point at one target, the margins are dropped and the widget
                    // is centred with bias 0.5.
                    if (startTarget == endTarget) {
                        bias = 0.5F;
                    } else {
                        startPosition = startWithMargin;
                        endPosition = endWithMargin;
                    }
                    // Example: start 10 and end 210 (margins included), height 100 and bias 0.3
                    // give (210 - 10 - 100) * 0.3 + 10.5 = 40.5, so start is 40 and end is 140.
                    start.resolve((int) ((endPosition - startPosition - listenerDispatcher.value) * bias + (startPosition + 0.5F)));
                    end.resolve(start.value + listenerDispatcher.value);
                }
            }
        }
    }

    /**
     * Copies the resolved start into widget.y; an unresolved start leaves y unchanged.
     */
    @Override
    public final void updateFromResolved() {
        DependencyNode dependencyNode = this.startDependency;
        if (dependencyNode.resolved) {
            this.widget.y = dependencyNode.value;
        }
    }

    /**
     * Builds this run's links and resolves what is already known. The height is settled first,
     * because it decides whether positions become fixed offsets from a target or must wait on the
     * dimension node.
     */
    @Override
    public final void computeDependencies() {
        DependencyNode bottom = this.bottomDependency;
        ConstraintWidget constraintWidget = this.widget;
        boolean forceFixedSize = constraintWidget.forceFixedSize;
        ListenerDispatcher listenerDispatcher = this.dimension;
        // forceFixedSize takes the widget's current height at once, which makes the later resolved
        // checks true.
        if (forceFixedSize) {
            listenerDispatcher.resolve(constraintWidget.getHeight());
        }
        boolean dimensionResolved = listenerDispatcher.resolved;
        ArrayList dependents = listenerDispatcher.dependents;
        ArrayList dependencies = listenerDispatcher.dependencies;
        SizeMode matchParent = SizeMode.MATCH_PARENT;
        SizeMode fixed = SizeMode.FIXED;
        SizeMode matchConstraint = SizeMode.MATCH_CONSTRAINT;
        DependencyNode end = this.endDependency;
        DependencyNode start = this.startDependency;
        if (!dimensionResolved) {
            ConstraintWidget current = this.widget;
            this.dimensionBehavior = current.dimensionBehaviors[1];
            // horizontalDependencies is created only on this unresolved path, before the baseline
            // links below use it.
            if (current.hasBaseline) {
                this.horizontalDependencies = new DimensionDependency(this);
            }
            SizeMode behavior = this.dimensionBehavior;
            if (behavior != matchConstraint) {
                // A match-parent child of a fixed-height parent is linked to the parent's start
                // and end with its margins. It gets the parent height less both margins: 600 with
                // margins 16 and 24 gives 560.
                if (behavior == matchParent) {
                    ConstraintWidget parentWidget = this.widget.mParent;
                    if (parentWidget != null) {
                        DependencyRun parentRun = parentWidget.verticalRun;
                        if (parentWidget.dimensionBehaviors[1] == fixed) {
                            int height = parentWidget.getHeight() - this.widget.topAnchor.getMargin() - this.widget.bottomAnchor.getMargin();
                            DependencyRun.connect(start, parentRun.startDependency, this.widget.topAnchor.getMargin());
                            DependencyRun.connect(end, parentRun.endDependency, -this.widget.bottomAnchor.getMargin());
                            listenerDispatcher.resolve(height);
                            return;
                        }
                    }
                }
                // A fixed height is taken from the widget; match-parent under a non-fixed parent
                // stays unresolved here.
                if (behavior == fixed) {
                    listenerDispatcher.resolve(this.widget.getHeight());
                }
            }
        } else if (this.dimensionBehavior == matchParent) {
            ConstraintWidget current = this.widget;
            ConstraintWidget parentWidget = current.mParent;
            if (parentWidget != null) {
                DependencyRun parentRun = parentWidget.verticalRun;
                if (parentWidget.dimensionBehaviors[1] == fixed) {
                    DependencyRun.connect(start, parentRun.startDependency, current.topAnchor.getMargin());
                    DependencyRun.connect(end, parentRun.endDependency, -this.widget.bottomAnchor.getMargin());
                    return;
                }
            }
        }
        boolean resolvedAfterSizing = listenerDispatcher.resolved;
        if (resolvedAfterSizing) {
            ConstraintWidget current = this.widget;
            // With a known height and forceFixedSize, every anchor case below ends in a return, so
            // the generic wiring is skipped. Without forceFixedSize, the run only registers itself
            // on the dimension further down.
            if (current.forceFixedSize) {
                ConstraintAnchor[] anchors = current.anchors;
                ConstraintAnchor topAnchor = anchors[2];
                ConstraintAnchor topTarget = topAnchor.target;
                if (topTarget != null && anchors[3].target != null) {
                    // A fixed position keeps only the margins on start and end; otherwise both
                    // nodes follow their anchor targets and are marked isDirect.
                    if (current.isFixedPosition()) {
                        start.margin = this.widget.anchors[2].getMargin();
                        end.margin = -this.widget.anchors[3].getMargin();
                    } else {
                        DependencyNode topNode = DependencyRun.getTargetNode(this.widget.anchors[2]);
                        if (topNode != null) {
                            DependencyRun.connect(start, topNode, this.widget.anchors[2].getMargin());
                        }
                        DependencyNode bottomNode = DependencyRun.getTargetNode(this.widget.anchors[3]);
                        if (bottomNode != null) {
                            DependencyRun.connect(end, bottomNode, -this.widget.anchors[3].getMargin());
                        }
                        start.isDirect = true;
                        end.isDirect = true;
                    }
                    if (this.widget.hasBaseline) {
                        DependencyRun.connect(bottom, start, this.widget.baselineDistance);
                    }
                    return;
                }
                // Only anchors[2] targeted: start is the target plus margin and end is start plus
                // the height. anchors[3] alone does the reverse, with end at target minus margin
                // and start at end minus the height.
                if (topTarget != null) {
                    DependencyNode topNode = DependencyRun.getTargetNode(topAnchor);
                    if (topNode != null) {
                        DependencyRun.connect(start, topNode, this.widget.anchors[2].getMargin());
                        DependencyRun.connect(end, start, listenerDispatcher.value);
                        if (this.widget.hasBaseline) {
                            DependencyRun.connect(bottom, start, this.widget.baselineDistance);
                        }
                    }
                    return;
                }
                ConstraintAnchor bottomAnchor = anchors[3];
                if (bottomAnchor.target != null) {
                    DependencyNode bottomNode = DependencyRun.getTargetNode(bottomAnchor);
                    if (bottomNode != null) {
                        DependencyRun.connect(end, bottomNode, -this.widget.anchors[3].getMargin());
                        DependencyRun.connect(start, end, -listenerDispatcher.value);
                    }
                    if (this.widget.hasBaseline) {
                        DependencyRun.connect(bottom, start, this.widget.baselineDistance);
                    }
                    return;
                }
                // A baseline target places bottomDependency on it, start baselineDistance above
                // it, and end the height below start.
                ConstraintAnchor baselineAnchor = anchors[4];
                if (baselineAnchor.target != null) {
                    DependencyNode baselineNode = DependencyRun.getTargetNode(baselineAnchor);
                    if (baselineNode != null) {
                        DependencyRun.connect(bottom, baselineNode, 0);
                        DependencyRun.connect(start, bottom, -this.widget.baselineDistance);
                        DependencyRun.connect(end, start, listenerDispatcher.value);
                    }
                    return;
                }
                // With no anchor targets, a non-helper child that has a parent and no target on
                // anchor 7 is placed from the parent's start by getRelativeMargin.
                if (!(current instanceof ConstraintHelper) && current.mParent != null && current.getAnchor(7).target == null) {
                    DependencyRun.connect(start, this.widget.mParent.verticalRun.startDependency, this.widget.getRelativeMargin());
                    DependencyRun.connect(end, start, listenerDispatcher.value);
                    if (this.widget.hasBaseline) {
                        DependencyRun.connect(bottom, start, this.widget.baselineDistance);
                    }
                }
                return;
            }
        }
        // An unresolved match-constraint height waits on another dimension. That is the parent's
        // vertical dimension in mode 2, or the horizontal dimension in mode 3 when the widget is
        // not fixed position and dimensionMode is not 3. In both cases start and end join the
        // dimension's dependents.
        if (!resolvedAfterSizing && this.dimensionBehavior == matchConstraint) {
            ConstraintWidget current = this.widget;
            int defaultMode = current.matchConstraintDefault;
            if (defaultMode != 2) {
                if (defaultMode == 3 && !current.isFixedPosition()) {
                    ConstraintWidget ratioWidget = this.widget;
                    if (ratioWidget.dimensionMode != 3) {
                        DependencyNode ratioNode = ratioWidget.horizontalRun.dimension;
                        dependencies.add(ratioNode);
                        ratioNode.dependents.add(listenerDispatcher);
                        listenerDispatcher.isDirect = true;
                        dependents.add(start);
                        dependents.add(end);
                    }
                }
            } else {
                ConstraintWidget parentWidget = current.mParent;
                if (parentWidget != null) {
                    DependencyNode parentDimension = parentWidget.verticalRun.dimension;
                    dependencies.add(parentDimension);
                    parentDimension.dependents.add(listenerDispatcher);
                    listenerDispatcher.isDirect = true;
                    dependents.add(start);
                    dependents.add(end);
                }
            }
        } else {
            // Any other case registers the run itself on the dimension node.
            listenerDispatcher.addTarget(this);
        }
        // Positional wiring for every case that did not return above; constraintWidget is the same
        // widget as this.widget.
        ConstraintAnchor[] anchors = constraintWidget.anchors;
        ConstraintAnchor topAnchor = anchors[2];
        ConstraintAnchor topTarget = topAnchor.target;
        if (topTarget != null && anchors[3].target != null) {
            if (constraintWidget.isFixedPosition()) {
                start.margin = this.widget.anchors[2].getMargin();
                end.margin = -this.widget.anchors[3].getMargin();
            } else {
                DependencyNode topNode = DependencyRun.getTargetNode(this.widget.anchors[2]);
                DependencyNode bottomNode = DependencyRun.getTargetNode(this.widget.anchors[3]);
                // Both anchors targeted and not fixed position: the run registers on both target
                // nodes and runType becomes 4, instead of linking start and end directly.
                topNode.addTarget(this);
                bottomNode.addTarget(this);
                this.runType = 4;
            }
            if (this.widget.hasBaseline) {
                addDimensionDependency(bottom, start, 1, this.horizontalDependencies);
            }
        } else if (topTarget != null) {
            DependencyNode topNode = DependencyRun.getTargetNode(topAnchor);
            if (topNode != null) {
                DependencyRun.connect(start, topNode, this.widget.anchors[2].getMargin());
                // These addDimensionDependency calls mirror the fixed-offset connect calls of the
                // known-height branch. They go through the dimension node or
                // horizontalDependencies because the offset is not known yet.
                addDimensionDependency(end, start, 1, listenerDispatcher);
                if (this.widget.hasBaseline) {
                    addDimensionDependency(bottom, start, 1, this.horizontalDependencies);
                }
                // For a ratio-sized widget whose horizontal run is also match-constraint, the
                // vertical dimension depends on the horizontal one and records this run as its
                // owner.
                if (this.dimensionBehavior == matchConstraint) {
                    ConstraintWidget ratioWidget = this.widget;
                    if (ratioWidget.dimensionRatio > 0.0F) {
                        DependencyRun horizontalRun = ratioWidget.horizontalRun;
                        if (horizontalRun.dimensionBehavior == matchConstraint) {
                            horizontalRun.dimension.dependents.add(listenerDispatcher);
                            dependencies.add(this.widget.horizontalRun.dimension);
                            listenerDispatcher.owner = this;
                        }
                    }
                }
            }
        } else {
            ConstraintAnchor bottomAnchor = anchors[3];
            if (bottomAnchor.target != null) {
                DependencyNode bottomNode = DependencyRun.getTargetNode(bottomAnchor);
                if (bottomNode != null) {
                    DependencyRun.connect(end, bottomNode, -this.widget.anchors[3].getMargin());
                    addDimensionDependency(start, end, -1, listenerDispatcher);
                    if (this.widget.hasBaseline) {
                        addDimensionDependency(bottom, start, 1, this.horizontalDependencies);
                    }
                }
            } else {
                ConstraintAnchor baselineAnchor = anchors[4];
                if (baselineAnchor.target != null) {
                    DependencyNode baselineNode = DependencyRun.getTargetNode(baselineAnchor);
                    if (baselineNode != null) {
                        DependencyRun.connect(bottom, baselineNode, 0);
                        addDimensionDependency(start, bottom, -1, this.horizontalDependencies);
                        addDimensionDependency(end, start, 1, listenerDispatcher);
                    }
                } else if (!(constraintWidget instanceof ConstraintHelper)) {
                    ConstraintWidget parentWidget = constraintWidget.mParent;
                    if (parentWidget != null) {
                        DependencyRun.connect(start, parentWidget.verticalRun.startDependency, constraintWidget.getRelativeMargin());
                        addDimensionDependency(end, start, 1, listenerDispatcher);
                        if (this.widget.hasBaseline) {
                            addDimensionDependency(bottom, start, 1, this.horizontalDependencies);
                        }
                        if (this.dimensionBehavior == matchConstraint) {
                            ConstraintWidget ratioWidget = this.widget;
                            if (ratioWidget.dimensionRatio > 0.0F) {
                                DependencyRun horizontalRun = ratioWidget.horizontalRun;
                                if (horizontalRun.dimensionBehavior == matchConstraint) {
                                    horizontalRun.dimension.dependents.add(listenerDispatcher);
                                    dependencies.add(this.widget.horizontalRun.dimension);
                                    listenerDispatcher.owner = this;
                                }
                            }
                        }
                    }
                }
            }
        }
        // A dimension with nothing to wait on is marked settled, so the next resolve may compute
        // it.
        if (dependencies.size() == 0) {
            listenerDispatcher.isSettled = true;
        }
    }

    /**
     * Resets start, end and bottomDependency and clears their resolved flags. For the dimension,
     * only the resolved flag is cleared, and resolution keeps its value.
     */
    public final void resetResolution() {
        this.resolved = false;
        DependencyNode dependencyNode = this.startDependency;
        dependencyNode.reset();
        dependencyNode.resolved = false;
        DependencyNode dependencyNode2 = this.endDependency;
        dependencyNode2.reset();
        dependencyNode2.resolved = false;
        DependencyNode dependencyNode3 = this.bottomDependency;
        dependencyNode3.reset();
        dependencyNode3.resolved = false;
        this.dimension.resolved = false;
    }

    /**
     * Only a match-constraint height whose widget matchConstraintDefault is not 0 reports
     * unresolved.
     */
    @Override
    public final boolean isDependencyResolved() {
        if (this.dimensionBehavior == SizeMode.MATCH_CONSTRAINT) {
            if (this.widget.matchConstraintDefault == 0) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "VerticalRun " + this.widget.mDebugName;
    }
}
