package app.ui.prompt;

/**
 * Written from its callers.
 */
public class BasePrompt {
}
