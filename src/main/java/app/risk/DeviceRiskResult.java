package app.risk;

import java.util.List;

/**
 * A device-risk decision as the server reports it: whether the device passed (success), the risk
 * level and score, the rules that matched (blank ones already dropped), the decided action (for
 * example "allow", "block_login", "pending_approval", "binding_conflict_blocked"), the
 * restrictions, the device-binding decision and the server's message. emulatorCheck follows from
 * the matched rules.
 */
public final class DeviceRiskResult {
    public final boolean success;
    public final String riskLevel;
    public final int riskScore;
    public final List<String> matchedRules;
    public final String action;
    public final RiskAction restrictions;
    public final Object binding;
    public final String message;
    public final EmulatorCheck emulatorCheck;

    public DeviceRiskResult(boolean success, String riskLevel, int riskScore, List<String> matchedRules,
            String action, RiskAction restrictions, Object binding, String message) {
        this.success = success;
        this.riskLevel = riskLevel;
        this.riskScore = riskScore;
        this.matchedRules = matchedRules;
        this.action = action;
        this.restrictions = restrictions;
        this.binding = binding;
        this.message = message;
        this.emulatorCheck = new EmulatorCheck(!matchedRules.contains("emulator"));
    }

    /**
     * Kotlin's default-argument form: the level, score, action and binding take the values a
     * missing field gets in parseRiskReport ("low", 0, "allow", binding mode "off").
     */
    public DeviceRiskResult(boolean success, List<String> matchedRules, RiskAction restrictions, String message) {
        this(success, "low", 0, matchedRules, "allow", restrictions, new RiskBinding("off", "", ""), message);
    }
}
