/*
 * Runs the start scenario through JUnit's own runner and turns the outcome into the exit code: 0
 * when every test passed and 1 otherwise. Each failure's stack trace is printed first.
 */
package nl.elridex.app.start

import kotlin.system.exitProcess
import org.junit.runner.JUnitCore

/**
 * The program's start outside Surefire (README "Start"): runs [StartProgram] and exits, since
 * Robolectric leaves threads running that would keep the JVM alive.
 */
object StartMain {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(StartProgram::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
