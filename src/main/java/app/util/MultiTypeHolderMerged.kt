/*
 * Holds a kind number and three untyped slots, and offers many unrelated operations over them:
 * lock preferences, billing logging, view-model lookup, bitmap decoding and type sniffing, sample
 * writing, constraint layout measuring, pooling and extractor selection. Each constructor fixes
 * the kind and which object sits in which slot, and the caller must use only the methods that
 * match that layout. Several methods write back into the slots, so an instance carries state
 * between calls, such as the chosen extractor, the opened input or the latest posted lifecycle
 * runnable.
 */
package app.util

import android.content.ClipDescription
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.provider.Settings
import android.util.Log

import androidx.fragment.app.m0_2
import androidx.lifecycle.a1_2
import androidx.lifecycle.b1_2
import androidx.lifecycle.c1_2
import androidx.lifecycle.v0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.x_2
import androidx.lifecycle.z0_2

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.google.android.gms.internal.ads.pe_2
import com.google.android.gms.internal.ads.s90
import com.google.android.gms.internal.play_billing.e3_2
import com.google.android.gms.internal.play_billing.k2_2
import com.google.android.gms.internal.play_billing.n2_2
import com.google.android.gms.internal.play_billing.u_2
import com.google.android.gms.internal.play_billing.v2_2
import com.google.android.gms.internal.play_billing.v_2
import com.google.android.gms.internal.play_billing.x2_2
import com.google.android.gms.internal.play_billing.z2_2

import app.bridge.q0_2

import h7.w2_2
import h7.x1_2

import j5.c0_2
import j5.d0_2
import j5.r0_2

import j7.g0_2

import j8.b0_2

import java.io.EOFException
import java.io.FileInputStream
import java.io.IOException
import java.io.InterruptedIOException
import java.nio.ByteBuffer
import java.util.AbstractCollection
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService

import q1.a0_2

import w6.z_2

import x5.f0_2
import x5.y_2

/**
 * One holder whose three slots mean different things per kind; each constructor sets kind and
 * fills the slots, and every method casts them, so calling a method meant for another kind throws
 * ClassCastException.
 */
open class MultiTypeHolder :
	p0.k_2,
	o0.g_2,
	r2.a_2,
	h3.p_2,
	w3.a_2,
	k0.d_2,
	y_2 {

	/**
	 * Selects the slot layout; apart from the constructors, only readBitmap, getImageType and
	 * toString branch on it.
	 */
	@JvmField var kind: Int = 0
	@JvmField var primary: Any? = null
	@JvmField var secondary: Any? = null
	@JvmField var tertiary: Any? = null

	/**
	 * Kind 15 gets a fresh g3.b_2 frame and kind 27 a plain lock object for setVideoController; 23
	 * and 24 leave all slots null, and any other kind starts with two empty lists.
	 */
	constructor(kind: Int) {
		this.kind = kind
		when (kind) {
			15 -> {
				primary = g3.b_2()
				tertiary = null
			}
			27 -> primary = Any()
			23, 24 -> {}
			else -> {
				primary = Collections.emptyList<Any?>()
				secondary = Collections.emptyList<Any?>()
			}
		}
	}

	/**
	 * Kind 22: one editor is created here and reused by every later write, backed by the private
	 * "MediaRecovery" file.
	 */
	constructor(context: Context) {
		kind = 22
		primary = context
		val sharedPreferences = context.getSharedPreferences("MediaRecovery", Context.MODE_PRIVATE)
		secondary = sharedPreferences
		tertiary = sharedPreferences.edit()
	}

	/**
	 * Kind 4 keeps the manager in secondary, where getLastKnownLocation2 reads it.
	 */
	constructor(context: Context, manager: LocationManager) {
		kind = 4
		tertiary = q0_2()
		primary = context
		secondary = manager
	}

	/**
	 * Kind 16 keeps an optional config in primary, which the log methods attach only when
	 * non-null, and the context in secondary for the android_id lookup in logPayload.
	 */
	constructor(context: Context, config: x2_2?) {
		kind = 16
		tertiary = h3.r(context)
		primary = config
		secondary = context
	}

	/**
	 * Kind 11 keeps the intent's data, action and type, which toString prints as uri, action and
	 * mimetype.
	 */
	constructor(intent: Intent) : this(intent.data, intent.action, intent.type, 11)

	/**
	 * Kind 19 keeps the array pool in primary, the parser list in secondary and the descriptor
	 * wrapper in tertiary, matching the else branches of readBitmap and getImageType.
	 */
	constructor(descriptor: ParcelFileDescriptor, list: List<*>?, arrayPool: n3.h_2?) {
		kind = 19
		b0_2.f(arrayPool)
		primary = arrayPool
		b0_2.f(list)
		secondary = list
		tertiary = com.bumptech.glide.load.data.n_2(descriptor)
	}

	/**
	 * The no-argument Handler binds to the calling thread's looper, so this must be constructed on
	 * a thread that has one; postEvent posts through it.
	 */
	constructor(provider: androidx.lifecycle.v_2) {
		kind = 9
		primary = x_2(provider)
		secondary = Handler()
	}

	constructor(store: b1_2, factory: z0_2) : this(store, factory, 0)

	/**
	 * The int only selects this overload; the extras are always the empty default.
	 */
	constructor(store: b1_2, factory: z0_2, ignored: Int) : this(store, factory, e1.a_2.b)

	/**
	 * Kind 10 keeps store, factory and base extras for getOrCreateViewModel, which copies the
	 * extras for each new view model.
	 */
	constructor(store: b1_2, factory: z0_2, extras: e1.c_2) {
		kind = 10
		primary = store
		secondary = factory
		tertiary = extras
	}

	/**
	 * An owner that is a j_2 supplies its own default extras; any other owner gets the empty
	 * default.
	 */
	constructor(owner: c1_2, factory: z0_2) : this(
		owner.i(), factory,
		if (owner is androidx.lifecycle.j_2) owner.g() else e1.a_2.b,
	)

	/**
	 * Kind 29 keeps the uri in tertiary, which h() returns.
	 */
	constructor(pe_: pe_2, context: Context, uri: Uri) {
		kind = 29
		primary = pe_
		secondary = context
		tertiary = uri
	}

	/**
	 * Raw form, also reached from the Intent constructor: the caller picks the kind and fills the
	 * slots in order, and nothing is checked.
	 */
	constructor(k1: Any?, k2: Any?, k3: Any?, k4: Int) {
		kind = k4
		primary = k1
		secondary = k2
		tertiary = k3
	}

	/**
	 * Kind 7 uses a copy-on-write list, so isAnyStarted can iterate while entries are added or
	 * removed.
	 */
	constructor(runnable: Runnable) {
		kind = 7
		secondary = CopyOnWriteArrayList<m0_2>()
		tertiary = HashMap<Any?, Any?>()
		primary = runnable
	}

	/**
	 * Kind 25 builds a format with k set from the string; b() declares it on the track, and d()
	 * replaces it whenever the offset changes.
	 */
	constructor(k: String) {
		kind = 25
		val builder = c0_2()
		builder.k = k
		primary = d0_2(builder)
	}

	/**
	 * The handler is tied to the main looper, so work posted through secondary runs on the main
	 * thread whichever thread built the holder.
	 */
	constructor(executor: ExecutorService) {
		kind = 14
		secondary = Handler(Looper.getMainLooper())
		tertiary = r2.b_2(0, this)
		primary = p2.n_2(executor)
	}

	constructor(k1: k0.e_2, k2: Any?, k3: Any?) {
		kind = 21
		tertiary = k1
		primary = k2
		secondary = k3
	}

	/**
	 * Kind 18 wraps the rewinder in primary, so readBitmap and getImageType reset and reread the
	 * same buffered stream.
	 */
	constructor(arrayPool: n3.h_2?, rewinder: d4.j_2, list: List<*>?) {
		kind = 18
		b0_2.f(arrayPool)
		secondary = arrayPool
		b0_2.f(list)
		tertiary = list
		primary = com.bumptech.glide.load.data.n_2(rewinder, arrayPool)
	}

	/**
	 * Kind 26 supplies extractors to extractStream; secondary and tertiary start null, so
	 * getPosition returns -1 until the first extractStream call.
	 */
	constructor(factory: p5.m_2) {
		kind = 26
		primary = factory
	}

	constructor(first: q.g_2, second: q.g_2) {
		kind = 5
		tertiary = first
		secondary = second
	}

	/**
	 * Kind 0 keeps the database in primary for queryTags; both helpers built here receive this
	 * holder and the same database.
	 */
	constructor(k: q1.x_2) {
		kind = 0
		primary = k
		secondary = o2.b_2(this, k, 6)
		tertiary = o.a_2(this, k, 2)
	}

	/**
	 * Kind 6 keeps a widget list for collectVariableDimensionWidgets, a reusable measure object
	 * for measureWidget, and the root layout for resizeAndLayout.
	 */
	constructor(layout: s.f_2) {
		kind = 6
		primary = ArrayList<Any?>()
		secondary = t.b_2()
		tertiary = layout
	}

	/**
	 * Unlike the Int constructor with 15, tertiary holds the callback, so the default getValue
	 * returns it.
	 */
	constructor(callback: t2.g0_2) {
		kind = 15
		primary = g3.b_2()
		tertiary = callback
	}

	/**
	 * Kind 7 only: returns true at the first entry whose o() is true, and false for an empty list.
	 */
	@Suppress("UNCHECKED_CAST")
	fun isAnyStarted(): Boolean {
		val copyOnWriteArrayList =
			secondary as CopyOnWriteArrayList<m0_2>

		for (next in copyOnWriteArrayList) {
			if (next.a.o()) {
				return true
			}
		}
		return false
	}

	/**
	 * The pending runnable is run now rather than dropped, so no event is lost; the new one jumps
	 * ahead of every queued message.
	 */
	fun postEvent(event: androidx.lifecycle.n_2) {
		val previous = tertiary as v0_2?
		previous?.run()
		val runnable = v0_2(primary as x_2, event)
		tertiary = runnable
		(secondary as Handler).postAtFrontOfQueue(runnable)
	}

	/**
	 * Null is rejected here, so buildBackendConfig can afterwards only report a missing priority.
	 */
	fun setBackendName(str: String?) {
		if (str == null) {
			throw NullPointerException("Null backendName")
		}
		primary = str
	}

	/**
	 * apply() writes in the background, unlike the blocking commit() in putStringCommit.
	 */
	fun recordingSetLock(v: Boolean) {
		(tertiary as SharedPreferences.Editor).putBoolean("lock", v)
		(tertiary as SharedPreferences.Editor).apply()
	}

	fun setPriority(priority: w4.c_2?) {
		if (priority == null) {
			throw NullPointerException("Null priority")
		}
		tertiary = priority
	}

	/**
	 * commit() writes synchronously; the boolean it returns is discarded.
	 */
	fun putStringCommit(str2: String?, str3: String?) {
		(tertiary as SharedPreferences.Editor).putString(str2, str3).commit()
	}

	/**
	 * Both minimums are zeroed so the new size is set exactly without the old minimum clamping it,
	 * then restored, with negatives stored as 0 (minWidth -5 comes back as 0).
	 */
	fun resizeAndLayout(layout: s.f_2, optimizationLevel: Int, width: Int, height: Int) {
		val minWidth = layout.b0
		val minHeight = layout.c0
		layout.b0 = 0
		layout.c0 = 0
		layout.N(width)
		layout.K(height)
		layout.b0 = if (minWidth < 0) 0 else minWidth
		layout.c0 = if (minHeight < 0) 0 else minHeight
		val root = tertiary as s.f_2
		root.t0 = optimizationLevel
		root.Q()
	}

	@Suppress("UNCHECKED_CAST")
	fun collectVariableDimensionWidgets(layout: s.f_2) {
		// The list is rebuilt on every call, so widgets that are no longer match-constraint drop
		// out.
		val widgets = primary as ArrayList<Any?>
		widgets.clear()
		val size = layout.q0.size
		for (i in 0 until size) {
			val widget = layout.q0.get(i) as s.e_2
			val dimensionBehaviour = widget.p0
			// 3 marks a match-constraint dimension
			if (dimensionBehaviour[0] == 3 || dimensionBehaviour[1] == 3) {
				widgets.add(widget)
			}
		}
		// Set after collection even when no widget matched.
		layout.s0.a = true
	}

	/**
	 * A null event is ignored, and any failure is only logged, never thrown to the caller.
	 */
	fun log(billingEvent: k2_2?) {
		if (billingEvent == null) {
			return
		}
		try {
			// The config goes in before the event, so each message carries it when one is present.
			val builder = e3_2.u()
			val config = primary as x2_2?
			if (config != null) {
				builder.j()
				e3_2.r(builder.z as e3_2, config)
			}
			builder.j()
			e3_2.s(builder.z as e3_2, billingEvent)
			(tertiary as h3.r).f(builder.h() as e3_2)
		} catch (t: Throwable) {
			com.google.android.gms.internal.play_billing.r.f("BillingLogger", "Unable to log.", t)
		}
	}

	/**
	 * Same flow as the event overload, but the result is stored through t instead of s.
	 */
	fun log(billingResult: n2_2?) {
		if (billingResult == null) {
			return
		}
		try {
			val builder = e3_2.u()
			val config = primary as x2_2?
			if (config != null) {
				builder.j()
				e3_2.r(builder.z as e3_2, config)
			}
			builder.j()
			e3_2.t(builder.z as e3_2, billingResult)
			(tertiary as h3.r).f(builder.h() as e3_2)
		} catch (t: Throwable) {
			com.google.android.gms.internal.play_billing.r.f("BillingLogger", "Unable to log.", t)
		}
	}

	fun setVideoController(controller: x1_2?) {
		// primary must be non-null (kind 27 sets it); the inner lock on the same monitor is
		// reentrant.
		synchronized(primary!!) {
			secondary = controller
			// Callbacks already held in tertiary are forwarded to the new controller; when there
			// are none, the controller is only stored.
			val callbacks = tertiary as s90?
			if (callbacks != null) {
				synchronized(primary!!) {
					tertiary = callbacks
					val current = secondary as x1_2?
					if (current != null) {
						try {
							current.r3(w2_2(callbacks))
						} catch (e2: RemoteException) {
							g0_2.h("Unable to call setVideoLifecycleCallbacks on video controller.", e2)
						}
					}
				}
			}
		}
	}

	/**
	 * If building the payload fails it becomes null, and logPayload then sends nothing.
	 */
	fun logPurchaseEvent(code: Int, items: List<*>?, flag: Boolean) {
		try {
			h3.o_2.a
			var payload: v2_2?
			try {
				val builder = v2_2.v()
				builder.j()
				v2_2.u(builder.z as v2_2, code)
				builder.j()
				v2_2.s(builder.z as v2_2)
				builder.j()
				v2_2.r(builder.z as v2_2, flag)
				// Items that are not an AbstractCollection make this cast throw inside the inner
				// try, so payload becomes null and nothing is sent.
				val collection = items as AbstractCollection<*>?
				builder.j()
				v2_2.t(builder.z as v2_2, collection)
				payload = builder.h() as v2_2
			} catch (e2: Exception) {
				com.google.android.gms.internal.play_billing.r.f(
					"BillingLogger",
					"Unable to create logging payload",
					e2,
				)
				payload = null
			}

			logPayload(payload)
		} catch (t: Throwable) {
			com.google.android.gms.internal.play_billing.r.f("BillingLogger", "Unable to log.", t)
		}
	}

	/**
	 * Sends only with a payload and a config; a missing android_id counts as hash 0, and any error
	 * reading it skips sending.
	 */
	fun logPayload(k: v2_2?) {
		// The outer catch keeps any Throwable from reaching the caller, as in the other log
		// methods.
		try {
			if (k != null && (primary as x2_2?) != null) {
				try {
					val context = secondary as Context?
					var androidId: String? = null
					val resolver: ContentResolver? = context?.contentResolver
					if (resolver != null) {
						androidId = Settings.Secure.getString(resolver, "android_id")
					}
					val hash: Int
					if (androidId == null) {
						hash = 0
					} else {
						v_2.a
						// The android_id is hashed to an int that feeds only the sampling bucket
						// below.
						hash = u_2.a.a(androidId).a()
					}
					// sampling bucket in 0..99
					val bucket = hash % 100 % 100L
					// A negative hash such as -7 leaves -7 after the remainder and is shifted to
					// 93.
					if ((if (bucket < 0L) bucket + 100L else bucket).toInt() >= 0L) {
						return
					}
				} catch (ignored: Exception) {
					return
				}
				val builder = e3_2.u()
				val config = primary as x2_2?
				if (config != null) {
					builder.j()
					e3_2.r(builder.z as e3_2, config)
				}
				builder.j()
				e3_2.p(builder.z as e3_2, k)

				val extension = z2_2.p()
				// The flag is set once under the class lock, so concurrent loggers see a single
				// transition.
				synchronized(h3.s_2::class.java) {
					if (!h3.s_2.a) {
						h3.s_2.a = true
					}
				}
				extension.j()
				z2_2.o(extension.z as z2_2)
				builder.j()
				e3_2.q(builder.z as e3_2, extension.h() as z2_2)
				(tertiary as h3.r).f(builder.h() as e3_2)
				return
			}
			return
		} catch (t: Throwable) {
			com.google.android.gms.internal.play_billing.r.f(
				"BillingLogger",
				"Unable to log.",
				t,
			)
		}
	}

	override fun a(): ClipDescription? =
		secondary as ClipDescription?

	override fun b(adjuster: x6.p_2, output: p5.l_2, generator: f0_2) {
		// Keeps the adjuster for d(), calls a() and b() on the generator, opens a track for
		// generator.d and declares the current format on it; d() depends on both slots set here.
		secondary = adjuster

		generator.a()
		generator.b()
		val track = output.b(generator.d)
		tertiary = track

		track.b(primary as d0_2)
	}

	/**
	 * Marks the instance as recycled before offering it back to the pool; returns whether the pool
	 * accepted it.
	 */
	override fun c(instance: Any?): Boolean {
		if (instance is e4.b_2)
			instance.d().a = true

		(secondary as e4.c_2).d(instance)
		return (tertiary as k0.d_2).c(instance)
	}

	/**
	 * Samples are dropped until the adjuster reports an offset; a changed offset re-declares the
	 * format before data is written.
	 */
	override fun d(data: x6.l_2) {
		b0_2.i(secondary as x6.p_2)

		x6.q_2.a
		val offset = (secondary as x6.p_2).c()

		if (offset == TIME_UNSET) {
			return
		}

		val format = primary as d0_2
		if (offset != format.N) {
			val builder = c0_2(format)
			builder.o = offset
			val updated = d0_2(builder)
			primary = updated
			(tertiary as p5.x_2).b(updated)
		}

		// Bytes left unread, from b up to c.
		val i = data.c - data.b
		(tertiary as p5.x_2).d(data, i)

		val track = tertiary as p5.x_2
		val adjuster = secondary as x6.p_2
		// Uses b + c once c is set, TIME_UNSET when a is Long.MAX_VALUE, otherwise a.
		val timeUs = if (adjuster.c != TIME_UNSET) {
			adjuster.b + adjuster.c
		} else if (adjuster.a == Long.MAX_VALUE) {
			TIME_UNSET
		} else {
			adjuster.a
		}

		// Writes the i bytes just passed to the track as one sample at timeUs, with flag value 1
		// and offset 0.
		track.a(timeUs, 1, i, 0, null)
	}

	override fun e(): Any? = null

	override fun f(): Uri? =
		primary as Uri?

	override fun g() {
	}

	override fun h(): Uri? =
		tertiary as Uri?

	override fun i(resource: m3.g0_2, options: k3.k_2): m3.g0_2? {
		// A BitmapDrawable goes through secondary's i() after its bitmap is wrapped with primary;
		// a v3.c_2 goes to tertiary unchanged; anything else returns null.
		val drawable = resource.c() as Drawable?
		if (drawable is BitmapDrawable) {
			return (secondary as w3.a_2).i(
				t3.d_2.d(
					drawable.bitmap,
					primary as n3.d_2,
				), options,
			)
		}
		if (drawable is v3.c_2) {
			return (tertiary as w3.a_2).i(resource, options)
		}
		return null
	}

	/**
	 * Creates a new instance only when the pool is empty, and clears the recycled flag on every
	 * instance handed out.
	 */
	override fun k(): Any? {
		var instance = (tertiary as k0.d_2).k()
		if (instance == null) {
			instance = (primary as e4.a_2).r()
			if (Log.isLoggable("FactoryPools", 2)) {
				Log.v("FactoryPools", "Created new " + instance!!.javaClass)
			}
		}

		if (instance is e4.b_2)
			instance.d().a = false

		return instance
	}

	/**
	 * Lists every missing property at once, e.g. "Missing required properties: delta flags".
	 */
	fun buildDelta(): e5.c_2 {
		var baseClass = if (primary as Long? == null) {
			" delta"
		} else {
			""
		}
		if (secondary as Long? == null) {
			baseClass = baseClass + " maxAllowedDelay"
		}
		if (tertiary as Set<*>? == null) {
			baseClass = a3.g_2.v(baseClass, " flags")
		}
		if (baseClass.isNotEmpty()) {
			throw IllegalStateException("Missing required properties:$baseClass")
		}
		return e5.c_2(primary as Long?, secondary as Long?, tertiary as Set<*>?)
	}

	/**
	 * secondary is optional; only backendName and priority are required.
	 */
	fun buildBackendConfig(): z4.i_2 {
		var str = if (primary as String? == null) {
			" backendName"
		} else {
			""
		}
		if (tertiary as w4.c_2? == null) {
			str = "$str priority"
		}
		if (str.isNotEmpty()) {
			throw IllegalStateException("Missing required properties:$str")
		}
		return z4.i_2(primary as String?, secondary as ByteArray?, tertiary as w4.c_2?)
	}

	/**
	 * Kind 17 decodes the ByteBuffer, kind 18 rewinds the buffered stream that type sniffing
	 * already read, any other kind decodes from the file descriptor.
	 */
	fun readBitmap(options: BitmapFactory.Options?): Bitmap? {
		return when (kind) {
			17 -> BitmapFactory.decodeStream(d4.a_2(d4.b_2.c(primary as ByteBuffer?)), null, options)
			18 -> {
				val stream = (primary as com.bumptech.glide.load.data.n_2).z as t3.v_2
				stream.reset()
				BitmapFactory.decodeStream(stream, null, options)
			}

			else -> BitmapFactory.decodeFileDescriptor(
				(tertiary as com.bumptech.glide.load.data.n_2).a().fileDescriptor,
				null, options,
			)
		}
	}

	/**
	 * Local and anonymous classes have no canonical name, which the default key needs.
	 */
	fun getViewModel(cls: Class<*>): ViewModel {
		val canonicalName =
			cls.canonicalName ?: throw IllegalArgumentException(
				"Local and anonymous classes can not be ViewModels",
			)
		return getOrCreateViewModel(cls, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName")
	}

	/**
	 * An existing instance of cls is returned and reported to an a1_2 factory; otherwise a new one
	 * is made with the key in its extras and replaces any earlier value, whose b() is called.
	 */
	fun getOrCreateViewModel(cls: Class<*>, key: String): ViewModel {
		val store = primary as b1_2
		val existing = store.a.get(key) as ViewModel?
		if (cls.isInstance(existing)) {
			val factory = secondary as z0_2
			val requeryFactory = if (factory is a1_2) factory else null
			if (requeryFactory != null) {
				requeryFactory.a(existing!!)
			}
			return existing!!
		}

		val extras = e1.f_2(tertiary as e1.c_2)
		extras.b(j9.e_2.y, key)
		// A factory without the two-argument s() throws AbstractMethodError, and the one-argument
		// c() is used instead.
		val viewModel: ViewModel = try {
			(secondary as z0_2).s(cls, extras)
		} catch (unused: AbstractMethodError) {
			(secondary as z0_2).c(cls)
		}
		val currentStore = primary as b1_2
		val previous = currentStore.a.put(key, viewModel) as ViewModel?
		previous?.b()
		return viewModel
	}

	/**
	 * -1 until extractStream has opened an input.
	 */
	fun getPosition(): Long {
		val input = tertiary as p5.h_2?
		return if (input != null) input.d else -1L
	}

	/**
	 * Kind 17 sniffs the buffer and kind 18 resets the shared stream first; any other kind tries
	 * each parser on a fresh stream and returns the first non-UNKNOWN result. For example, with
	 * two parsers where the first gives UNKNOWN and the second JPEG, two streams are opened and
	 * JPEG is returned; UNKNOWN comes back only when every parser gives it, or at once for an
	 * empty list.
	 */
	@Throws(IOException::class)
	fun getImageType(): ImageType {
		when (kind) {
			17 -> return com.bumptech.glide.c_2.k(secondary as List<*>?, d4.b_2.c(primary as ByteBuffer?))
			18 -> {
				val list = tertiary as List<*>?
				val stream = (primary as com.bumptech.glide.load.data.n_2).z as t3.v_2
				stream.reset()
				return com.bumptech.glide.c_2.l(secondary as n3.h_2?, stream, list)
			}

			else -> {
				val list = secondary as List<*>
				val rewinder = tertiary as com.bumptech.glide.load.data.n_2
				val arrayPool = primary as n3.h_2?
				val size = list.size
				var i = 0
				while (true) {
					if (i >= size) {
						return ImageType.UNKNOWN
					}
					val parser = list[i] as k3.e_2
					var stream: t3.v_2? = null
					val type = try {
						// Each parser gets its own stream, so reads by one parser never shift
						// where the next one starts; rewinder.a() is called again after every
						// attempt.
						stream = t3.v_2(FileInputStream(rewinder.a().fileDescriptor), arrayPool)
						parser.c(stream)
					} catch (e2: Throwable) {
						// c() runs on the stream, if it was opened, before the error is rethrown.
						stream?.c()
						rewinder.a()
						throw e2
					}
					stream!!.c()
					rewinder.a()
					if (type != ImageType.UNKNOWN) {
						return type
					}
					i++
				}
			}
		}
	}

	/**
	 * A disabled provider, or any exception from the manager, gives null.
	 */
	fun getLastKnownLocation2(str: String): Location? {
		try {
			if ((secondary as LocationManager).isProviderEnabled(str)) {
				return (secondary as LocationManager).getLastKnownLocation(str)
			}
		} catch (e2: Exception) {
			Log.d("TwilightManager", "Failed to get last known location", e2)
		}
		return null
	}

	/**
	 * Kind 22 only; null when no password was stored.
	 */
	fun getPassword(): String? {
		return (secondary as SharedPreferences).getString("password", null)
	}

	override fun toString(): String {
		return when (kind) {

			5 -> {
				var tmp = "[ "
				// Kind 5 prints the nine entries of F in brackets, followed by primary itself;
				// with primary null the output is "[ ] null".
				if ((primary as q.i_2?) != null) {
					for (i in 0..<9) {
						tmp = q.h_2.c(tmp).append((primary as q.i_2).F[i]).append(" ").toString()
					}
				}
				tmp + "] " + (primary as q.i_2?)
			}

			11 -> {
				// Output looks like "NavDeepLinkRequest{ uri=... action=... }"; absent fields are
				// omitted.
				val sb = StringBuilder("NavDeepLinkRequest{")

				if ((primary as Uri?) != null) {
					sb.append(" uri=")
					sb.append((primary as Uri).toString())
				}

				if ((secondary as String?) != null) {
					sb.append(" action=")
					sb.append(secondary as String)
				}

				if ((tertiary as String?) != null) {
					sb.append(" mimetype=")
					sb.append(tertiary as String)
				}

				sb.append(" }")
				sb.toString()
			}

			else -> super.toString()
		}
	}

	/**
	 * Kind 0 only: returns the distinct tags of one work spec in cursor order, or an empty list
	 * when none match.
	 */
	fun queryTags(str: String?): ArrayList<String?> {
		// A null id binds SQL NULL, and work_spec_id = NULL matches no rows.
		val statement = a0_2.f("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1)
		if (str == null) {
			statement.o(1)
		} else {
			statement.E(str, 1)
		}
		(primary as q1.x_2).b()
		val cursor: Cursor = c8.b_2.v(primary as q1.x_2, statement)
		return try {
			val arrayList = ArrayList<String?>(cursor.count)
			while (cursor.moveToNext()) {
				// A null column value is kept as null in the list.
				arrayList.add(if (cursor.isNull(0)) null else cursor.getString(0))
			}
			arrayList
		} finally {
			// Cursor and statement are released even when reading fails.
			cursor.close()
			statement.j()
		}
	}

	/**
	 * Returns the fixed tertiary value; subclasses override this to interpolate.
	 */
	open fun getValue(frame: g3.b_2): Any? {
		return tertiary
	}

	/**
	 * One frame object is refilled on every call, so getValue must not keep it.
	 */
	fun updateAndGetValue(
		startFrame: Float,
		endFrame: Float,
		startValue: Any?,
		endValue: Any?,
		linearProgress: Float,
		interpolatedProgress: Float,
		overallProgress: Float,
	): Any? {
		val frame = primary as g3.b_2
		frame.a = startFrame
		frame.b = endFrame
		frame.c = startValue
		frame.d = endValue
		frame.e = linearProgress
		frame.f = interpolatedProgress
		frame.g = overallProgress
		return getValue(frame)
	}

	/**
	 * Once an extractor is chosen, later calls only replace the input and return before output is
	 * bound again.
	 */
	@Throws(e3.a_2::class, r0_2::class, InterruptedIOException::class, z_2::class)
	fun extractStream(
		reader: w6.l_2,
		uri: Uri,
		headers: Map<*, *>?,
		position: Long,
		length: Long,
		output: p5.l_2,
	) {
		// A new input is made on every call, so getPosition follows the latest position even when
		// the extractor is reused.
		val input = p5.h_2(reader, position, length)
		tertiary = input
		if ((secondary as p5.k_2?) != null) {
			return
		}

		val extractors = (primary as p5.m_2).c(uri, headers)
		// With exactly one extractor sniffing is skipped; with none, the error below lists an
		// empty set.
		if (extractors.size != 1) {
			for (extractor in extractors) {
				try {
					if (extractor.d(input)) {
						secondary = extractor
						input.f = 0
						break
					}
				} catch (unused: EOFException) {
					// a stream too short to sniff counts as not recognised
				} catch (e2: Throwable) {
					// A sniff must leave the read position at its start, and the peek position is
					// reset before the next one.
					b0_2.h(secondary != null || input.d == position)
					input.f = 0
					throw e2
				}
				b0_2.h(secondary != null || input.d == position)
				input.f = 0
			}

			if (secondary == null) {
				val builder = StringBuilder("None of the available extractors (")
				x6.q_2.a
				val names = StringBuilder()
				for (i in extractors.indices) {
					names.append(extractors[i].javaClass.simpleName)
					if (i < extractors.size - 1) {
						names.append(", ")
					}
				}
				// E.g. "None of the available extractors (A, B) could read the stream."
				val message = builder.append(names.toString()).append(") could read the stream.").toString()
				throw h6.v0_2(message)
			}
		} else {
			secondary = extractors[0]
		}

		(secondary as p5.k_2).h(output)
	}

	/**
	 * Kind 22 only; false until a lock flag is written.
	 */
	fun isLocked(): Boolean {
		return (secondary as SharedPreferences).getBoolean("lock", false)
	}

	/**
	 * A match-constraint axis with a positive ratio and constraint 4 is measured as behaviour 1;
	 * the strategy is cleared afterwards and the measurer's flag is returned.
	 */
	fun measureWidget(strategy: Int, widget: s.e_2, measurer: t.m_2): Boolean {
		val measure = secondary as t.b_2
		val dimensionBehaviour = widget.p0
		measure.a = dimensionBehaviour[0]
		measure.b = dimensionBehaviour[1]
		measure.c = widget.q()
		(secondary as t.b_2).d = widget.l()
		val current = secondary as t.b_2
		// i starts false on every call, so the returned flag reflects only this measurement.
		current.i = false
		current.j = strategy
		val horizontalMatch = current.a == 3
		val verticalMatch = current.b == 3
		val horizontalRatio = horizontalMatch && widget.W > 0.0f
		val verticalRatio = verticalMatch && widget.W > 0.0f
		val matchConstraints = widget.t
		// For example, behaviours (3, 2) with W 1.5 and t[0] 4 are measured as (1, 2); the
		// vertical axis is not match-constraint, so it keeps 2.
		if (horizontalRatio && matchConstraints[0] == 4) {
			current.a = 1
		}
		if (verticalRatio && matchConstraints[1] == 4) {
			current.b = 1
		}
		measurer.b(widget, current)
		widget.N((secondary as t.b_2).e)
		widget.K((secondary as t.b_2).f)
		val result = secondary as t.b_2
		widget.E = result.h
		widget.a0 = result.g
		widget.E = widget.a0 > 0
		result.j = 0
		return result.i
	}

	companion object {
		/**
		 * Long.MIN_VALUE + 1, so it never equals Long.MIN_VALUE.
		 */
		private const val TIME_UNSET = -9223372036854775807L

		/**
		 * One process-wide holder, null until some caller assigns it.
		 */
		@JvmField
		var instance: MultiTypeHolder? = null
	}
}
