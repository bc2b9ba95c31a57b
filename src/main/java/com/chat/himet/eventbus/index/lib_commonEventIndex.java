/*
 * Gives EventBus a ready-made table of subscriber methods for four base UI classes, so that
 * registering one of them needs no search of its methods. The static initializer fills one shared
 * map through putIndex, keyed by subscriber class. getSubscriberInfo only reads that map. Each
 * entry names methods that take an Event and run on the main thread.
 */
package com.chat.himet.eventbus.index;

import com.chat.lib_common.base.BaseActivity;
import com.chat.lib_common.base.BaseBindingDialogFragment;
import com.chat.lib_common.base.BaseFragment;
import com.chat.lib_common.base.BaseMainActivity;
import com.chat.lib_common.bean.Event;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class lib_commonEventIndex implements SubscriberInfoIndex {
    /**
     * Filled once in the static initializer and only read afterwards. A lookup matches the exact
     * Class object used as the key.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true flag tells EventBus to check superclasses too. The fifth SubscriberMethodInfo
        // argument marks onStickyEventBusCome as sticky, with priority 0, so it also receives the
        // last sticky Event posted before registration.
        putIndex(new SimpleSubscriberInfo(BaseFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventBusCome", Event.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onStickyEventBusCome", Event.class, ThreadMode.MAIN, 0, true),
        }));

        // Only the non-sticky handler is listed for the dialog fragment, so sticky Events are not
        // delivered to it through this entry.
        putIndex(new SimpleSubscriberInfo(BaseBindingDialogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventBusCome", Event.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(BaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventBusCome", Event.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onStickyEventBusCome", Event.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(BaseMainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventBusCome", Event.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onStickyEventBusCome", Event.class, ThreadMode.MAIN, 0, true),
        }));
    }

    private static void putIndex(SubscriberInfo info) {
        // Keyed by the info's own subscriber class; a second entry for the same class would
        // replace the first.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Only an exact class match is found. A subclass of BaseActivity, for example, gets null
        // here because only the base classes are keys.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
