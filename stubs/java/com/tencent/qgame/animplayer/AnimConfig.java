// Replacement for VAP's AnimConfig (com.tencent.qgame.animplayer; not the real library): the animation's
// configuration handed to IAnimListener; this replacement decodes nothing, so it carries no fields.
package com.tencent.qgame.animplayer;

public class AnimConfig {
}
