/*
 * Makes LiveData deliver each set value at most once per observer. Every observer is wrapped in an
 * ObserverWrapper that is kept in a set. setValue flags all wrappers as pending before
 * dispatching. A wrapper forwards a value only while its flag is set, and clears the flag when it
 * does. removeObserver accepts either a wrapper or the original observer.
 */
package nl.elridex.app.utils

import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class LiveEvent<T> : MediatorLiveData<T>() {

    private val observers = ArraySet<Observer<in T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    @Deprecated("")
    override fun postValue(value: T) {
        super.postValue(value)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // Try to remove the observer of MutableLiveData/LiveData WITHOUT wrapping
        // in case the observer isn't observing this live data.
        observers.forEach {
            if (it == observer) {
                observers.remove(observer)
                super.removeObserver(observer)
                return
            }
        }

        // If observer is not found, remove the first wrapper around it.
        observers
            .filter { (it as ObserverWrapper<T>).observer == observer }
            .forEach {
                observers.remove(it)
                super.removeObserver(it)
                return
            }
    }

    /**
     * Flags are set before super.setValue dispatches, so every registered wrapper delivers this
     * value once.
     */
    override fun setValue(value: T?) {
        observers.forEach {
            (it as ObserverWrapper<T>).newValue()
        }

        super.setValue(value)
    }

    class ObserverWrapper<T>(val observer: Observer<T>) : Observer<T> {

        private var pending = false

        fun newValue() {
            pending = true
        }

        /**
         * Replays are swallowed because pending is already false. These include re-activation
         * after a lifecycle restart and a new observer receiving the last value.
         */
        override fun onChanged(t: T) {
            if (pending) {
                pending = false
                observer.onChanged(t)
            }
        }
    }
}
