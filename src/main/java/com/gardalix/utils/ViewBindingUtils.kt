/*
 * Creates ViewBinding objects by reflection and calls the static inflate or bind method of a
 * generated binding class. The binding class comes either from the first type argument of an
 * Activity's or Fragment's generic superclass, or from a reified type parameter. The Fragment
 * variants also read the fragment's mContainer field and write the binding's root into its mView
 * field, using private helpers that search the class hierarchy. Reflection failures inside each
 * try block are printed and leave the result null.
 */
package com.gardalix.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * viewBinding工具类
 *  通过反射创建ViewBinding，反射调用较为耗时
 */
object ViewBindingUtils {
    /**
     *  根据Activity的泛型参数，反射调用ViewBinding的inflate方法
     */
    fun <vb : ViewBinding?> inflate(activity: Activity): vb {
        // genericSuperclass is a ParameterizedType only when the direct superclass is declared
        // with type arguments, e.g. class MainActivity : BaseActivity<ActivityMainBinding>(). A
        // further subclass of MainActivity sees a plain Class here, so the result stays null.
        val superclass: Type? = activity.javaClass.genericSuperclass
        var viewBinding: ViewBinding? = null
        if (superclass is ParameterizedType) {
            // Only the first type argument is used, and it must be a concrete Class. This cast
            // sits outside the try, so a failing cast propagates to the caller.
            val cls: Class<*> = superclass.actualTypeArguments[0] as Class<*>
            try {
                val inflate: Method =
                    cls.getMethod("inflate", LayoutInflater::class.java)
                // The receiver is null because inflate is a static method of the generated binding
                // class.
                viewBinding = inflate.invoke(null, activity.layoutInflater) as ViewBinding?
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
        }
        // Null is returned, cast unchecked to vb, when the superclass is not parameterized or a
        // caught reflection call failed.
        return viewBinding as vb
    }

    /**
     * Uses the same type-argument lookup as inflate(activity), but wraps an already inflated view
     * through the static bind(View) instead of creating a new one.
     */
    fun <vb : ViewBinding?> bind(activity: Activity, view: View): vb {
        val superclass: Type? = activity.javaClass.genericSuperclass
        var viewBinding: ViewBinding? = null
        if (superclass is ParameterizedType) {
            val cls: Class<*> = superclass.actualTypeArguments[0] as Class<*>
            try {
                val bind: Method =
                    cls.getMethod("bind", View::class.java)
                viewBinding = bind.invoke(null, view) as ViewBinding?
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
        }
        return viewBinding as vb
    }

    /**
     * 根据Fragment的泛型参数创建ViewBinding，
     * 反射Fragment的mContainer，mView
     */
    fun <vb : ViewBinding?> inflate(fragment: Fragment): vb {
        val superclass: Type? = fragment.javaClass.genericSuperclass
        var viewBinding: ViewBinding? = null
        if (superclass is ParameterizedType) {
            val cls: Class<*> = superclass.actualTypeArguments[0] as Class<*>
            try {
                // Picks the three-argument overload, so the container can be passed along for
                // layout parameters.
                val inflate: Method = cls.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // attachToParent is false, so the new view is not added to the container here. A
                // missing mContainer field raises a RuntimeException from getField, which these
                // catch blocks do not handle.
                val invoke = inflate.invoke(
                    null,
                    fragment.layoutInflater,
                    getValueByPropName("mContainer", fragment, Fragment::class.java),
                    false
                )
                // Writing the root into mView lets the Fragment's own view field refer to the view
                // this binding owns.
                viewBinding = invoke as ViewBinding?
                //赋值mView
                setValueByPropName("mView", fragment, viewBinding!!.root, Fragment::class.java)
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
        }
        return viewBinding as vb
    }

    /**
     * Binds an existing view and, like inflate(fragment), stores the binding's root in the
     * fragment's mView.
     */
    fun <vb : ViewBinding?> bind(fragment: Fragment, view: View): vb {
        val superclass: Type? = fragment.javaClass.genericSuperclass
        var viewBinding: ViewBinding? = null
        if (superclass is ParameterizedType) {
            val cls: Class<*> = superclass.actualTypeArguments[0] as Class<*>
            try {
                val bind: Method =
                    cls.getMethod("bind", View::class.java)
                val invoke = bind.invoke(null, view)
                viewBinding = invoke as ViewBinding?
                //赋值mView
                setValueByPropName("mView", fragment, viewBinding!!.root, Fragment::class.java)
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
        }
        return viewBinding as vb
    }

    /**
     * 在3个参数下调用inflate方法
     */
    inline fun <reified vb : ViewBinding> inflate(
        layoutInflater: LayoutInflater, parent: View, attachToParent: Boolean
    ): vb? {
        // The reified type parameter supplies the class directly, so this works without any
        // generic superclass on the caller.
        var viewBinding: vb? = null
        try {
            val inflater = vb::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The parent is passed where the generated method expects a ViewGroup, and
            // attachToParent is forwarded unchanged.
            viewBinding = inflater.invoke(null, layoutInflater, parent, attachToParent) as vb
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return viewBinding
    }

    /**
     * 在1个参数下调用inflate方法
     */
    inline fun <reified vb : ViewBinding> inflate(layoutInflater: LayoutInflater): vb? {
        var viewBinding: vb? = null
        try {
            val inflate = vb::class.java.getMethod("inflate", LayoutInflater::class.java)
            // A caught failure leaves viewBinding null, so callers must handle a null result.
            viewBinding = inflate.invoke(null, layoutInflater) as vb
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return viewBinding
    }

    /**
     * 在为1个参数下调用bind方法
     */
    inline fun <reified vb : ViewBinding> bind(view: View): vb? {
        var viewBinding: vb? = null
        try {
            // Looks up the static bind(View) on the reified class and invokes it with a null
            // receiver.
            val bind = vb::class.java.getMethod("bind", View::class.java)
            viewBinding = bind.invoke(null, view) as vb
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return viewBinding
    }

    /**
     * 给属性赋值
     * @param fieldName 属性名
     * @param o 源对象
     * @param value 值
     * @param clazz
     * fieldName必须在clazz或其父类中，否则抛出异常
     */
    private fun setValueByPropName(
        fieldName: String,
        o: Any,
        value: Any,
        clazz: Class<*>
    ) {
        // Resolves the field on clazz or its superclasses, so o must be an instance of clazz for
        // the set to succeed.
        val field: Field = getField(fieldName, clazz)
        // Accessibility is enabled because fields such as mView and mContainer are not public.
        field.isAccessible = true
        try {
            field[o] = value
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * 根据属性名获取属性值
     */
    private fun getValueByPropName(fieldName: String, o: Any, clazz: Class<*>): Any? {
        val field: Field = getField(fieldName, clazz)
        field.isAccessible = true
        var result: Any? = null
        try {
            // A failed read is printed and yields null, which is then passed on as the container.
            result = field[o]
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Walks from clazz up the superclass chain and returns the first declared field with the given
     * name. For getField("mView", Fragment::class.java) the field is found on Fragment in the
     * first pass. An absent name runs until Object's superclass is null, and the method then
     * throws.
     */
    private fun getField(fieldName: String, clazz: Class<*>): Field {
        var cls: Class<*>? = clazz
        var field: Field? = null
        var error: String? = null
        while (cls != null) {
            try {
                field = cls.getDeclaredField(fieldName)
                // Clears any error left from a subclass that lacked the field, so a later match is
                // not reported as a failure.
                error = null
                break
            } catch (e: Exception) {
                error = e.message
                cls = cls.superclass
            }
        }
        // error alone is not enough for this check: if clazz itself is null, the loop never runs
        // and only the null field signals failure.
        if (error != null || field == null) {
            throw RuntimeException("无法获取源字段:$fieldName")
        }
        return field
    }
}
