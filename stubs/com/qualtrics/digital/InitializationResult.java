// Stand-in for Qualtrics' intercept SDK (com.qualtrics:digital), which no registry serves here.
package com.qualtrics.digital;

public class InitializationResult {
    private final boolean passed;

    public InitializationResult(boolean passed) {
        this.passed = passed;
    }

    public boolean passed() {
        return passed;
    }
}
