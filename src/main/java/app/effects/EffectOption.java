package app.effects;

/**
 * An enum that only app.call2.CallWhenMappings names (it sizes one of its ordinal tables by
 * values()). No line names a constant, so none is written; nothing loads CallWhenMappings.
 */
public enum EffectOption {
}
