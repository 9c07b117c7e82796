// Stand-in for Qualtrics' intercept SDK (com.qualtrics:digital), which no registry serves here.
// There is no Qualtrics project on this machine: no survey ever passes its targeting.
package com.qualtrics.digital;

public class TargetingResult {
    public boolean passed() {
        return false;
    }
}
