/*
 * Emits the file to observers, creating it first if it is missing, once on becoming active and
 * again whenever a write to it is closed while active.
 */
package nl.elridex.features.sendacard

import android.os.FileObserver

import androidx.lifecycle.LiveData

import java.io.File

class FileLiveData(val file: File) : LiveData<File>() {

    init {
        if (!file.exists()) {
            file.createNewFile()
        }
    }

    val fileObserver = object : FileObserver(file.path) {
        // FileObserver events arrive off the main thread, which is why loadData uses postValue.
        override fun onEvent(event: Int, path: String?) {
            if (event == CLOSE_WRITE) {
                loadData()
            }
        }
    }

    fun loadData() {
        postValue(file)
    }

    override fun onActive() {
        super.onActive()
        fileObserver.startWatching()
        loadData()
    }

    override fun onInactive() {
        super.onInactive()
        fileObserver.stopWatching()
    }
}
