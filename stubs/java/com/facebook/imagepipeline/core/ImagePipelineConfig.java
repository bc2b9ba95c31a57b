package com.facebook.imagepipeline.core;

/** Stand-in for Fresco's image pipeline configuration (not the real library): a type only, the app sets none. */
public class ImagePipelineConfig {
}
