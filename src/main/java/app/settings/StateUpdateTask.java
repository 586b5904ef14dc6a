/*
 * Runs CallDetails.updateStates with the stored AppIconManager, six MutableState objects and the
 * first element of the stored Pair, read as a String at call time; every kind takes this same path
 * and run returns Unit.INSTANCE.
 */
package app.settings;

import app.state.MutableState;

import kotlin.Pair;

import kotlin.Unit;

import app.meeting.AppIconManager;

import function.Action;

/**
 * Passes the context's string value together with the held states to {@link CallDetails}.
 */
public final class StateUpdateTask implements Action {
    public final int kind;
    public final Pair context;
    public final AppIconManager composer;
    public final MutableState stateOne;
    public final MutableState stateTwo;
    public final MutableState stateThree;
    public final MutableState stateFour;
    public final MutableState stateFive;
    public final MutableState stateSix;

    public StateUpdateTask(Pair pair, AppIconManager composer, MutableState state1, MutableState state2, MutableState state3, MutableState state4, MutableState state5, MutableState state6, int kind) {
        this.context = pair;
        this.composer = composer;
        this.stateOne = state1;
        this.stateTwo = state2;
        this.stateThree = state3;
        this.stateFour = state4;
        this.stateFive = state5;
        this.stateSix = state6;
        this.kind = kind;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                // The local named kind holds the pair's first element, not this.kind; a first
                // element that is not a String throws ClassCastException, while null passes
                // through.
                String kind = (String) this.context.getFirst();
                // The string is passed last, after the manager and the six states in stateOne to
                // stateSix order; swapping states here would feed the wrong values to CallDetails.
                CallDetails.updateStates(
                        this.composer,
                        this.stateOne,
                        this.stateTwo,
                        this.stateThree,
                        this.stateFour,
                        this.stateFive,
                        this.stateSix,
                        kind);
                break;
            default:
                kind = (String) this.context.getFirst();
                CallDetails.updateStates(
                        this.composer,
                        this.stateOne,
                        this.stateTwo,
                        this.stateThree,
                        this.stateFour,
                        this.stateFive,
                        this.stateSix,
                        kind);
                break;
        }
        return Unit.INSTANCE;
    }
}
