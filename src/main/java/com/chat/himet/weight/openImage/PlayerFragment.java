/*
 * Plays one video page of the image viewer on an OpenVideoPlayer and shares an activity-scoped
 * VideoViewModel with the other pages. onViewCreated installs the cover and the url, adds
 * callbacks that publish a PlayState on prepare and on completion, and subscribes to pause
 * requests filtered by url. onResume applies the mute setting and resumes or starts playback,
 * onPause pauses it, and onDestroyView releases the player.
 */
package com.chat.himet.weight.openImage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.chat.himet.databinding.FragmentPlayBinding;
import com.chat.himet.ext.ImageExtKt;
import com.flyjingfish.openimagelib.BaseImageFragment;
import com.flyjingfish.openimagelib.widget.LoadingView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * The viewer's page for one video item: cover, then playback while the page is shown; sound only when the item's
 * soundSwitch is "True". Reports its play state to VideoViewModel and obeys its pause requests.
 */
public class PlayerFragment extends BaseImageFragment<LoadingView> {
    private FragmentPlayBinding binding;
    private VideoViewModel videoViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPlayBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Scoped to the activity, so every page and the host read and write the same LiveData.
        videoViewModel = new ViewModelProvider(requireActivity()).get(VideoViewModel.class);
        String url = openImageBean.getVideoUrl();
        ImageView cover = new ImageView(requireContext());
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The cover is a new CENTER_CROP ImageView that the player shows as its thumbnail.
        ImageExtKt.setImageUrl(cover, openImageBean.getCoverImageUrl());
        binding.videoPlayer.setThumbImageView(cover);
        binding.videoPlayer.setUp(url, true, "");
        binding.videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String u, Object... objects) {
                // loadImageFinish(true) reports success to the base page; playing is then
                // announced with the url the player reports.
                loadImageFinish(true);
                videoViewModel.playStateLiveData.setValue(new PlayState(u, true));
            }

            @Override
            public void onAutoComplete(String u, Object... objects) {
                // Completion publishes playing = false for the same url.
                videoViewModel.playStateLiveData.setValue(new PlayState(u, false));
            }
        });
        // Observing with the view's lifecycle owner drops the subscription when the view is
        // destroyed.
        videoViewModel.pausePlayLiveData.observe(getViewLifecycleOwner(), s -> {
            // Requests carrying another url are ignored, so only the page playing that url resumes
            // or pauses; two pages with the same url would both react.
            if (s == null || !url.equals(s.url)) return;
            if (s.playing) binding.videoPlayer.onVideoResume();
            else binding.videoPlayer.onVideoPause();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mute is set on the shared GSYVideoManager instance, so the page being resumed decides
        // it. Only the exact string "True" unmutes; "true" or null stay muted.
        GSYVideoManager.instance().setNeedMute(!"True".equals(openImageBean.getSoundSwitch()));
        // A paused player resumes from its position; in any other state, startPlayLogic starts
        // playback anew.
        if (binding.videoPlayer.getCurrentState() == OpenVideoPlayer.CURRENT_STATE_PAUSE) binding.videoPlayer.onVideoResume();
        else binding.videoPlayer.startPlayLogic();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here is what lets onResume take the resume branch on return.
        binding.videoPlayer.onVideoPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is freed together with the view, and a new view builds a new player in
        // onViewCreated.
        binding.videoPlayer.release();
    }

    @Override
    protected LoadingView getLoadingView() {
        // Null until onCreateView has run; after that it is the same loading view that
        // OpenVideoPlayer shows while preparing.
        return binding == null ? null : binding.videoPlayer.findViewById(com.chat.himet.R.id.loading);
    }
}
