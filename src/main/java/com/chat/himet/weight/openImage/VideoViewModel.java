/*
 * Holds four LiveData channels for slide state, closing a slide, pause/play requests and play
 * state. They are package-private, so only classes in this package can post to or observe them
 * directly.
 */
package com.chat.himet.weight.openImage;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class VideoViewModel extends AndroidViewModel {
    MutableLiveData<Boolean> slideStatusLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> closeSlideLiveData = new MutableLiveData<>();
    MutableLiveData<PlayState> pausePlayLiveData = new MutableLiveData<>();
    MutableLiveData<PlayState> playStateLiveData = new MutableLiveData<>();
    public VideoViewModel(Application application) {
        super(application);
    }
}
