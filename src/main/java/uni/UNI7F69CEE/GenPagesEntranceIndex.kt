/*
 * Runs a cold-start entrance page: a full-screen swiper of slides built from fetched market
 * metadata, which then relaunches into the main index page. onLoad reads a storage flag. If a cold
 * start is pending, it resolves the slides asynchronously and commits them once; otherwise it
 * bounces straight to the index. Every arrival at a slide (commit, swipe, tap, timer) goes through
 * onArriveSlide, which clears both timers and then starts either a per-slide auto-advance timeout
 * or, on the last slide, a one-second countdown that ends by entering the app. All exits go
 * through leaveEntranceTo, which guards on enterAppRef, writes the storage flags, tags the URL
 * with fromEntrance=1 and calls reLaunch.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.AsyncApiResult
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesEntranceIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * setup runs once per page instance: it creates the reactive state, registers the load,
         * show and unload hooks, and returns the render function that reads that state.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesEntranceIndex) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup is called outside an active component
            // instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesEntranceIndex;
            val _cache = __ins.renderCache;
        // Read once at setup; nothing shown here refreshes it later, and themePageStyle recomputes
        // only when this ref changes.
        val themeMode = ref(getThemeMode())
        val themePageStyle = computed(fun(): UTSJSONObject {
            return themeToPageStyle(themeMode.value)
        }
        )
        // The current slide index, shared by the swiper's current binding, the dots, the timers
        // and isLastSlide.
        val slideIndexRef = ref<Number>(0)
        // Holds 24 until refreshLayout replaces it with the cached status bar height during
        // onLoad.
        val headerPad = ref<Number>(24)
        val bottomInset = ref<Number>(0)
        // True while a reLaunch is in flight; it blocks a second navigation and stops pending
        // timer callbacks, and is reset in the reLaunch complete callback.
        val enterAppRef = ref(false)
        // Holds the countdown text such as "3s", or empty when no countdown runs; skipText and
        // enterHintText switch on whether it is empty.
        val skipLabel = ref("")
        // Gates rendering of the swiper and the bottom dock, and makes onArriveSlide a no-op until
        // slides are committed.
        val slidesReady = ref(false)
        // Makes committing one-shot; it is also set on the fallback path so a late fetch result
        // cannot commit slides after the page has started leaving.
        val slidesCommitted = ref(false)
        // Maps each entry page to a "remote" slide with title size 26 and an empty subtitle; an
        // empty imageUrl falls back to PLACEHOLDER_IMAGE. A page with a link gets the first CTA
        // literal and jumpType "navigate". Otherwise the last page gets the second literal, any
        // other page the third, and both get "none". Example: three linkless pages give indexes 0
        // and 1 the third literal and index 2 the second.
        fun buildRemoteSlides(list: UTSArray<EntryPage>): UTSArray<EntranceSlide> {
            val out = UTSArray<EntranceSlide>();
            var i: Number = 0;
            while (i < list.length) {
                val page = list[i];
                val hasLink = page.link.length > 0;
                val isLast = numberEquals(i, list.length - 1);
                out.push(EntranceSlide("remote", if (page.imageUrl.length > 0) {
                    page.imageUrl;
                } else {
                    PLACEHOLDER_IMAGE;
                }
                , page.title, "", page.description, if (hasLink) {
                    "\u67e5\u770b\u8be6\u60c5";
                } else if (isLast) {
                    "\u5f00\u59cb\u4f53\u9a8c";
                } else {
                    "\u7acb\u5373\u8fdb\u5165";
                }
                , if (hasLink) {
                    "navigate";
                } else {
                    "none";
                }
                , page.link, 26, page.durationSeconds));
                i++;
            }
            return out;
        }
        // Always replaced with a whole new array (commitSlides, onSlideImageError) rather than
        // mutated in place, so dependents see the change through the ref.
        val slides = ref(UTSArray<EntranceSlide>())
        // Combines kind and position, e.g. kind "remote" at index 2 gives "remote-2"; keys stay
        // stable only while slide order does.
        fun slideKey(slide: EntranceSlide, index: Number): String {
            return slide.kind + "-" + index.toString(10);
        }
        // Inline style that overrides the class font size with the slide's own size, e.g.
        // titleSize 26 becomes "26px".
        fun titleTextStyle(slide: EntranceSlide): UTSJSONObject {
            return _uO("fontSize" to slide.titleSize.toString(10) + "px", "fontFamily" to BRAND_SERIF_FAMILY, "fontWeight" to 400);
        }
        // Clears the cold-start flag and records that the entrance was seen, so any later load or
        // show of this page bounces; storage errors are swallowed so navigation still proceeds.
        fun markEntranceConsumed() {
            try {
                setStorageSync(COLD_START_PENDING_STORAGE_KEY, false);
                setStorageSync(HAS_SEEN_ENTRANCE_STORAGE_KEY, true);
                setStorageSync(ENTRANCE_KICK_WEBVIEW_STORAGE_KEY, "1");
            }
             catch (e: Exception) {}
        }
        // Treats boolean true, numeric 1, or the strings "true" or "1" (trimmed, case-insensitive)
        // as pending. Null, any other value and any exception mean not pending. Example: " TRUE "
        // becomes "true" and returns true; "0" returns false.
        fun isColdStartPending(): Boolean {
            try {
                val v = getStorageSync(COLD_START_PENDING_STORAGE_KEY);
                if (v == true || numberEquals(v, 1)) {
                    return true;
                }
                if (v == null) {
                    return false;
                }
                val s = ("" + v.toString(10)).trim().toLowerCase();
                return s == "true" || s == "1";
            }
             catch (e: Exception) {}
            return false;
        }
        // Returns the index page with the flag for an empty URL and leaves URLs that already carry
        // fromEntrance= unchanged. Otherwise it appends with "?" or "&" as needed, e.g.
        // "/pages/a?x=1" becomes "/pages/a?x=1&fromEntrance=1" and "/pages/a" becomes
        // "/pages/a?fromEntrance=1".
        fun withFromEntrance(url: String): String {
            if (url.length == 0) {
                return "/pages/index/index?fromEntrance=1";
            }
            if (url.indexOf("fromEntrance=") >= 0) {
                return url;
            }
            return url + (if (url.indexOf("?") >= 0) {
                "&";
            } else {
                "?";
            }
            ) + "fromEntrance=1";
        }
        // Timer handles are -1 while no timer is running.
        var countdownTimer: Number = -1
        // Seconds still to show in the countdown; only startEnterCountdown sets it and its
        // interval decrements it.
        var countdownLabel: Number = 0
        var autoAdvanceTimer: Number = -1
        // Empties skipLabel even when no interval is running, so calling it always hides the
        // countdown text.
        fun clearCountdown() {
            if (!numberEquals(countdownTimer, -1)) {
                clearInterval(countdownTimer);
                countdownTimer = -1;
            }
            skipLabel.value = "";
        }
        fun clearAutoAdvance() {
            if (!numberEquals(autoAdvanceTimer, -1)) {
                clearTimeout(autoAdvanceTimer);
                autoAdvanceTimer = -1;
            }
        }
        // Timers are cleared before the guard, so a repeated call still stops them while the first
        // navigation proceeds. Storage is marked before reLaunch so the show hook of any instance
        // sees the entrance as consumed. The complete callback runs on success or failure, so a
        // failed relaunch lets a later tap or timer try again.
        fun leaveEntranceTo(url: String) {
            clearCountdown();
            clearAutoAdvance();
            if (enterAppRef.value) {
                return;
            }
            enterAppRef.value = true;
            markEntranceConsumed();
            // A non-empty URL is used as is; an empty one falls back to the index page before the
            // flag is appended.
            var path = if (url.length > 0) {
                url;
            } else {
                "/pages/index/index";
            }
            path = withFromEntrance(path);
            reLaunch(ReLaunchOptions(url = path, complete = fun(_: AsyncApiResult) {
                enterAppRef.value = false;
            }
            ));
        }
        fun enterApp() {
            leaveEntranceTo("/pages/index/index");
        }
        // Schedules one timeout for the current slide's durationSeconds. When it fires on the last
        // slide (or beyond), it enters the app; otherwise it bumps the index and schedules again
        // for the new slide. Example: durations 5 then 4 on two slides wait 5000 ms, move to slide
        // 1, wait 4000 ms, then enter.
        fun startAutoAdvance() {
            clearAutoAdvance();
            if (enterAppRef.value) {
                return;
            }
            val idx = slideIndexRef.value;
            // Also covers an empty slide list, where any index is out of range.
            if (idx < 0 || idx >= slides.value.length) {
                return;
            }
            val sec = slides.value[idx].durationSeconds;
            // A zero or negative duration disables auto-advance, so the slide waits for a swipe or
            // tap.
            if (sec <= 0) {
                return;
            }
            autoAdvanceTimer = setTimeout(fun() {
                // Reset first so a later clearAutoAdvance does not try to clear a timeout that has
                // already fired.
                autoAdvanceTimer = -1;
                if (enterAppRef.value) {
                    return;
                }
                if (slideIndexRef.value >= slides.value.length - 1) {
                    enterApp();
                } else
                {
                    slideIndexRef.value = slideIndexRef.value + 1;
                    startAutoAdvance();
                }
            }
            , sec * 1000);
        }
        // Clears both timers, shows the starting label, then ticks once a second. Example with 3:
        // "3s" at once, "2s" after 1 s, "1s" after 2 s, and after 3 s the label empties and
        // enterApp runs. Any start value of 1 or less enters on the first tick.
        fun startEnterCountdown(seconds: Number) {
            clearAutoAdvance();
            clearCountdown();
            countdownLabel = seconds;
            skipLabel.value = "" + countdownLabel.toString(10) + "s";
            countdownTimer = setInterval(fun() {
                countdownLabel = countdownLabel - 1;
                if (countdownLabel <= 0) {
                    skipLabel.value = "";
                    // Stops the interval before navigating, so no further tick can call enterApp
                    // again.
                    clearCountdown();
                    enterApp();
                    return;
                }
                skipLabel.value = "" + countdownLabel.toString(10) + "s";
            }
            , 1000);
        }
        // Uses the current slide's duration as the countdown length, falling back to 3 when the
        // index is out of range or the duration is not positive.
        fun lastSlideCountdownSeconds(): Number {
            val i = slideIndexRef.value;
            if ((i < 0) || (i >= slides.value.length)) {
                return 3;
            }
            val sec = slides.value[i].durationSeconds;
            if (sec > 0) {
                return sec;
            }
            return 3;
        }
        // Clears both timers first, so at most one timer runs after any arrival. next only selects
        // the branch, while lastSlideCountdownSeconds reads slideIndexRef, so callers set the
        // index before calling (commitSlides, onGuideSwiperChange and onSlideTap all do).
        fun onArriveSlide(next: Number) {
            clearCountdown();
            clearAutoAdvance();
            if (!slidesReady.value || numberEquals(slides.value.length, 0)) {
                return;
            }
            if (next >= slides.value.length - 1) {
                startEnterCountdown(lastSlideCountdownSeconds());
            } else
            {
                startAutoAdvance();
            }
        }
        // Ignores an empty list and any call after the first commit. The index resets before the
        // slides are swapped in, and slidesReady must be true before onArriveSlide, which
        // otherwise returns early.
        fun commitSlides(list: UTSArray<EntranceSlide>) {
            if (slidesCommitted.value || numberEquals(list.length, 0)) {
                return;
            }
            slidesCommitted.value = true;
            slideIndexRef.value = 0;
            slides.value = list;
            slidesReady.value = true;
            onArriveSlide(0);
        }
        // Fetches metadata asynchronously; a thrown error becomes null. The committed flag is
        // checked again after the await because a commit or the fallback may have happened while
        // waiting. With no usable entry pages, no slides ever render and the page enters the app
        // directly.
        fun resolveEntranceSlides(): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (slidesCommitted.value) {
                    return@w;
                }
                var meta: MarketMeta? = null;
                try {
                    meta = await(fetchMarketMeta(FetchMarketMetaOptions(true, 10000)));
                }
                 catch (e: Exception) {
                    meta = null;
                }
                if (slidesCommitted.value) {
                    return@w;
                }
                if (meta != null && meta.entryPages.length > 0) {
                    val remote = buildRemoteSlides(meta.entryPages);
                    if (remote.length > 0) {
                        commitSlides(remote);
                        return@w;
                    }
                }
                // Marked committed before leaving so nothing can commit slides during the
                // relaunch.
                slidesCommitted.value = true;
                enterApp();
            }
            );
        }
        // False until slides are ready and non-empty; the >= comparison also treats an index past
        // the end as the last slide.
        val isLastSlide = computed(fun(): Boolean {
            return slidesReady.value && !numberEquals(slides.value.length, 0) && slideIndexRef.value >= slides.value.length - 1;
        }
        );
        // The skip chip appears only on the last slide; onSkip checks this again, so a stale tap
        // elsewhere does nothing.
        val showSkip = computed(fun(): Boolean {
            return slidesReady.value && isLastSlide.value;
        }
        );
        // Prefixes the countdown, e.g. "3s", to a suffix literal while counting; otherwise it
        // returns a static label ending in an arrow.
        val skipText = computed(fun(): String {
            if (skipLabel.value.length > 0) {
                return skipLabel.value + " \u8df3\u8fc7";
            }
            return "\u8df3\u8fc7 \u203a";
        }
        );
        // Same switch as skipText: countdown text plus a suffix while counting, a static hint
        // otherwise.
        val enterHintText = computed(fun(): String {
            if (skipLabel.value.length > 0) {
                return skipLabel.value + " \u540e\u8fdb\u5165\u9996\u9875";
            }
            return "\u70b9\u51fb\u53f3\u4e0a\u89d2\u8df3\u8fc7\uff0c\u6216\u7b49\u5f85\u8fdb\u5165";
        }
        );
        // Status bar height plus HEADER_PAD_BELOW_STATUS, so with the default 24 the top padding
        // is 24 plus that constant.
        val headerPadStyle: ComputedRef<UTSJSONObject> = computed(fun(): UTSJSONObject {
            return _uO("paddingTop" to (headerPad.value + HEADER_PAD_BELOW_STATUS).toString(10) + "px");
        }
        );
        // A zero or negative inset falls back to 24, then 16 is added: inset 34 gives "50px",
        // inset 0 gives "40px".
        val bottomStyle: ComputedRef<UTSJSONObject> = computed(fun(): UTSJSONObject {
            val inset: Number = if (bottomInset.value > 0) {
                bottomInset.value;
            } else {
                24;
            }
            return _uO("paddingBottom" to (inset + 16).toString(10) + "px");
        }
        );
        // Same fallback with 108 added, so the slide copy sits 92 px higher than the dock's
        // padding, e.g. inset 0 gives "132px".
        val slideCopyStyle: ComputedRef<UTSJSONObject> = computed(fun(): UTSJSONObject {
            val inset: Number = if (bottomInset.value > 0) {
                bottomInset.value;
            } else {
                24;
            }
            return _uO("paddingBottom" to (inset + 108).toString(10) + "px");
        }
        );
        val ctaStyle: ComputedRef<UTSJSONObject> = computed(fun(): UTSJSONObject {
            return _uO("borderColor" to "rgba(255,255,255,0.55)", "backgroundColor" to "rgba(255,255,255,0.18)");
        }
        );
        // Called only from onLoad, so layout values are not refreshed if the cached sizes change
        // later.
        fun refreshLayout() {
            headerPad.value = getCachedStatusBarHeight();
            bottomInset.value = getCachedSafeAreaBottom();
        }
        // Runs for any swiper change event; the index is stored before onArriveSlide, which relies
        // on it for the countdown length.
        fun onGuideSwiperChange(e: UniSwiperChangeEvent) {
            val current = e.detail.current;
            slideIndexRef.value = current;
            onArriveSlide(current);
        }
        // Reads only imageUrl from the patch, and a null imageUrl keeps the original; every other
        // field is copied from the source slide.
        fun cloneGuideSlide(slide: EntranceSlide, patch: UTSJSONObject): EntranceSlide {
            val imageUrl = if (patch["imageUrl"] != null) {
                patch["imageUrl"] as String;
            } else {
                slide.imageUrl;
            }
            return EntranceSlide(slide.kind, imageUrl, slide.title, slide.subtitle, slide.description, slide.ctaLabel, slide.jumpType, slide.jumpUrl, slide.titleSize, slide.durationSeconds);
        }
        // Swaps the failing slide for a copy that uses the placeholder image, building a new array
        // so the ref changes; out-of-range indexes are ignored.
        fun onSlideImageError(index: Number) {
            if (index < 0 || index >= slides.value.length) {
                return;
            }
            val cur = cloneGuideSlide(slides.value[index], _uO("imageUrl" to PLACEHOLDER_IMAGE));
            val next = UTSArray<EntranceSlide>();
            var i: Number = 0;
            while(i < slides.value.length){
                if (numberEquals(i, index)) {
                    next.push(cur);
                } else
                {
                    next.push(slides.value[i]);
                }
                i++;
            }
            slides.value = next;
        }
        // Entry point for the skip chip; it does nothing unless the chip should be visible.
        fun onSkip() {
            if (!showSkip.value) {
                return;
            }
            enterApp();
        }
        // Ignored while navigating. Timers stop first so nothing fires mid-decision. A slide with
        // a jump target leaves to that URL (with fromEntrance appended), the last slide enters the
        // app, and any other slide advances one and runs the arrival logic.
        fun onSlideTap(slide: EntranceSlide) {
            if (enterAppRef.value) {
                return;
            }
            clearAutoAdvance();
            clearCountdown();
            if (slide.jumpType != "none" && slide.jumpUrl.length > 0) {
                leaveEntranceTo(slide.jumpUrl);
                return;
            }
            if (isLastSlide.value) {
                enterApp();
                return;
            }
            val nextIndex = slideIndexRef.value + 1;
            if (nextIndex < slides.value.length) {
                slideIndexRef.value = nextIndex;
                onArriveSlide(nextIndex);
            }
        }
        // Relaunches to the index page, without the fromEntrance tag, unless a navigation is
        // already in flight or a cold start is still pending.
        fun bounceIfEntranceAlreadyConsumed() {
            // The enterAppRef check stops this from starting a second relaunch after
            // leaveEntranceTo has already marked the entrance consumed.
            if (enterAppRef.value || isColdStartPending()) {
                return;
            }
            reLaunch(ReLaunchOptions(url = "/pages/index/index"));
        }
        // Layout is read first. Without a pending cold start the page bounces at once; otherwise
        // the slide fetch starts and its promise is not awaited.
        onLoad(fun(_: OnLoadOptions) {
            refreshLayout();
            if (!isColdStartPending()) {
                bounceIfEntranceAlreadyConsumed();
                return;
            }
            resolveEntranceSlides();
        }
        );
        // Also runs on first display; while a cold start is pending it does nothing, and once the
        // entrance is consumed it sends the user back to the index.
        onShow(fun() {
            bounceIfEntranceAlreadyConsumed();
        }
        );
        // Stops both timers so no countdown or auto-advance callback navigates after the page is
        // gone.
        onUnload(fun() {
            clearCountdown();
            clearAutoAdvance();
        }
        );
            // Renders three top-level blocks keyed 0, 1 and 2: the swiper and bottom dock depend
            // on slidesReady and the skip bar on showSkip. Each hidden block leaves a v-if comment
            // node in its place.
            return fun(): Any? {
                return _cE("view", _uM("class" to "entrance-page", "style" to _nS(themePageStyle.value)), _uA(
                    if (isTrue(slidesReady.value)) {
                        // current is bound to slideIndexRef, so timer and tap changes move the
                        // swiper, and user swipes return through onGuideSwiperChange.
                        _cE("swiper", _uM("key" to 0, "class" to "entrance-swiper", "current" to slideIndexRef.value, "duration" to 420, "easing-function" to "easeInOutCubic", "onChange" to ::onGuideSwiperChange), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(slides.value, fun(slide, index, __index, _cached): Any {
                                return _cE("swiper-item", _uM("key" to slideKey(slide, index)), _uA(
                                    _cE("view", _uM("class" to "entrance-slide", "onClick" to fun() {
                                        onSlideTap(slide);
                                    }
                                    ), _uA(
                                        _cE("image", _uM("class" to "entrance-slide-img", "src" to slide.imageUrl, "mode" to "aspectFill", "onError" to fun() {
                                            // A failed image load swaps in the placeholder for
                                            // that slide index.
                                            onSlideImageError(index);
                                        }
                                        ), null, 40, _uA(
                                            "src",
                                            "onError"
                                        )),
                                        _cE("view", _uM("class" to "entrance-slide-mask")),
                                        _cE("view", _uM("class" to "entrance-slide-copy", "style" to _nS(slideCopyStyle.value)), _uA(
                                            _cE("text", _uM("class" to "entrance-slide-title", "style" to _nS(titleTextStyle(slide))), _tD(slide.title), 5),
                                            _cE("text", _uM("class" to "entrance-slide-sub"), _tD(slide.subtitle), 1),
                                            _cE("text", _uM("class" to "entrance-slide-desc"), _tD(slide.description), 1),
                                            _cE("view", _uM("class" to "entrance-slide-cta", "style" to _nS(ctaStyle.value)), _uA(
                                                _cE("text", _uM("class" to "entrance-slide-cta-text"), _tD(slide.ctaLabel), 1),
                                                _cE("text", _uM("class" to "entrance-slide-cta-arrow"), "\u203a")
                                            ), 4)
                                        ), 4)
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                ));
                            }
                            ), 128)
                        ), 40, _uA(
                            "current"
                        ));
                    } else {
                        // Placeholder node that keeps the child positions stable while the slides
                        // are not ready.
                        _cC("v-if", true);
                    }
                    ,
                    if (isTrue(showSkip.value)) {
                        // The top bar is absolutely positioned above the swiper and padded below
                        // the status bar by headerPadStyle.
                        _cE("view", _uM("key" to 1, "class" to "entrance-top-bar", "style" to _nS(headerPadStyle.value)), _uA(
                            _cE("view", _uM("class" to "entrance-skip-chip", "onClick" to ::onSkip), _uA(
                                _cE("text", _uM("class" to "entrance-skip"), _tD(skipText.value), 1)
                            ))
                        ), 4);
                    } else {
                        _cC("v-if", true);
                    }
                    ,
                    if (isTrue(slidesReady.value)) {
                        // The dock is absolutely positioned; the scrim shows only on the last
                        // slide, together with the enter hint.
                        _cE("view", _uM("key" to 2, "class" to "entrance-bottom-dock", "style" to _nS(bottomStyle.value)), _uA(
                            if (isTrue(isLastSlide.value)) {
                                _cE("view", _uM("key" to 0, "class" to "entrance-bottom-scrim"));
                            } else {
                                _cC("v-if", true);
                            }
                            ,
                            _cE("view", _uM("class" to "entrance-bottom-inner"), _uA(
                                _cE("view", _uM("class" to "entrance-dots"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(slides.value, fun(slide, index, __index, _cached): Any {
                                        // Each dot's class pair is chosen by comparing its index
                                        // with slideIndexRef, so exactly one dot is active while
                                        // the index is in range.
                                        return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                            "entrance-dot",
                                            if (numberEquals(index, slideIndexRef.value)) {
                                                "entrance-dot--active";
                                            } else {
                                                "entrance-dot--idle";
                                            }
                                        ))), null, 2);
                                    }
                                    ), 128)
                                )),
                                if (isTrue(isLastSlide.value)) {
                                    // Shows the countdown through enterHintText while skipLabel is
                                    // set.
                                    _cE("view", _uM("key" to 0, "class" to "entrance-enter-hint"), _uA(
                                        _cE("text", _uM("class" to "entrance-enter-hint-text"), _tD(enterHintText.value), 1)
                                    ));
                                } else {
                                    // Static swipe hint shown on every slide except the last.
                                    _cE("view", _uM("key" to 1, "class" to "entrance-swipe-hint"), _uA(
                                        _cE("text", _uM("class" to "entrance-swipe-hint-text"), "\u5de6\u6ed1\u7ee7\u7eed")
                                    ));
                                }
                            ))
                        ), 4);
                    } else {
                        _cC("v-if", true);
                    }
                ), 4);
            };
        };

        /**
         * Normalized once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "entrance-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "backgroundColor" to "#1a1a1a")),
                    "entrance-swiper" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "width" to "100%", "height" to "100%", "zIndex" to 1)),
                    "entrance-slide" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "relative")),
                    "entrance-slide-img" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "width" to "100%", "height" to "100%")),
                    "entrance-slide-mask" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "height" to "45%", "backgroundImage" to "linear-gradient(to top, rgba(0, 0, 0, 0.72) 0%, rgba(0, 0, 0, 0.2) 55%, rgba(0, 0, 0, 0) 100%)")),
                    "entrance-slide-copy" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "paddingLeft" to 28, "paddingRight" to 28)),
                    "entrance-slide-title" to _pS(_uM("fontSize" to 26, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400, "color" to "#ffffff")),
                    "entrance-slide-sub" to _pS(_uM("fontSize" to 15, "color" to "rgba(255,255,255,0.85)", "marginTop" to 6)),
                    "entrance-slide-desc" to _pS(_uM("fontSize" to 13, "color" to "rgba(255,255,255,0.7)", "marginTop" to 10, "lineHeight" to "20px")),
                    "entrance-slide-cta" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "alignSelf" to "flex-start", "marginTop" to 18, "paddingTop" to 10, "paddingBottom" to 10, "paddingLeft" to 16, "paddingRight" to 16, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderLeftWidth" to 1, "borderLeftStyle" to "solid", "borderRightWidth" to 1, "borderRightStyle" to "solid", "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999)),
                    "entrance-slide-cta-text" to _pS(_uM("fontSize" to 14, "fontWeight" to 700, "color" to "#ffffff")),
                    "entrance-slide-cta-arrow" to _pS(_uM("fontSize" to 16, "color" to "#ffffff", "marginLeft" to 4)),
                    "entrance-top-bar" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "zIndex" to 20, "paddingRight" to 16, "paddingTop" to 8)),
                    "entrance-skip-chip" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 8, "paddingBottom" to 8, "paddingLeft" to 14, "paddingRight" to 14, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "backgroundColor" to "rgba(18,22,20,0.48)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,255,255,0.22)", "borderRightColor" to "rgba(255,255,255,0.22)", "borderBottomColor" to "rgba(255,255,255,0.22)", "borderLeftColor" to "rgba(255,255,255,0.22)")),
                    "entrance-skip" to _pS(_uM("fontSize" to 13, "fontWeight" to 600, "color" to "#ffffff", "letterSpacing" to 0.5)),
                    "entrance-bottom-dock" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 10, "paddingLeft" to 16, "paddingRight" to 16)),
                    "entrance-bottom-scrim" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "height" to 140, "backgroundImage" to "linear-gradient(to top, rgba(12, 16, 14, 0.72) 0%, rgba(12, 16, 14, 0.28) 55%, rgba(12, 16, 14, 0) 100%)")),
                    "entrance-bottom-inner" to _pS(_uM("position" to "relative", "zIndex" to 1)),
                    "entrance-dots" to _pS(_uM("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")),
                    "entrance-dot" to _pS(_uM("width" to 6, "height" to 6, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "marginLeft" to 4, "marginRight" to 4, "backgroundColor" to "rgba(255,255,255,0.4)")),
                    "entrance-dot--active" to _pS(_uM("backgroundColor" to "#ffffff")),
                    "entrance-dot--idle" to _pS(_uM("backgroundColor" to "rgba(255,255,255,0.35)")),
                    "entrance-swipe-hint" to _pS(_uM("marginTop" to 10)),
                    "entrance-swipe-hint-text" to _pS(_uM("fontSize" to 12, "color" to "rgba(255,255,255,0.6)", "textAlign" to "center")),
                    "entrance-enter-hint" to _pS(_uM("marginTop" to 10)),
                    "entrance-enter-hint-text" to _pS(_uM("fontSize" to 13, "color" to "rgba(255,255,255,0.92)", "textAlign" to "center")),
                    "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "CdceeSourceHanSerifHeavy", "src" to "url(\"/static/fonts/SourceHanSerifSC-Heavy.otf\")"))
                );
            }
        /**
         * The component declares no props, emits, injected values or child components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
