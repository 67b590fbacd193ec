/*
 * Wraps one FragmentManager to add, replace, attach, detach, show and hide fragments, each call
 * committing its own transaction with commitAllowingStateLoss. Fragments are tagged with their
 * simple class name, which lets loadFragment reuse an existing instance of a class instead of
 * creating another. loadFragment and switchFragment hide the outgoing fragment, fall back to
 * currentFragment when none is passed, and record the incoming one in currentFragment, so that
 * field stays accurate only if switching goes through this object. Bundles are merged into
 * existing arguments rather than replacing them.
 */
package app.util;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Fragment切换辅助类，在进行切换操作前，将自动检测Fragment是否已添加，并以Fragment的简单类名作为tag进行添加;<br>
 * 
 * Fragment的切换实际上是进行hide与show处理，每个容器最多只能显示一个Fragment
 */
public class FragmentSwitcher {

	/**
	 * Every transaction and lookup goes through this manager; it is set once in the constructor
	 * and not null-checked, so a null manager fails on first use.
	 */
	public FragmentManager fragmentManager;

	/**
	 * Only loadFragment and switchFragment update this; add and replace leave it unchanged.
	 */
	public Fragment currentFragment;

	/**
	 * FragmentSwitcher初始化工作
	 */
	public FragmentSwitcher(FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
	}

	/**
	 * 根据传递的Class实例化Fragment
	 */
	public static Fragment instantiateFragment(Class<? extends Fragment> fragmentClass) {

		Fragment fragment = null;
		// Needs a public no-argument constructor; on either caught exception the trace is printed
		// and null is returned, which add and replace treat as nothing to do and after which
		// loadFragment sets currentFragment to null.
		try {
			fragment = (Fragment) fragmentClass.newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return fragment;
	}

	/**
	 * 动态向Fragment添加Bundle对象
	 */
	public static void addArguments(Fragment fragment, Bundle bundle) {

		if (fragment == null || bundle == null || bundle.isEmpty()) {
			return;
		}
		Bundle arguments = fragment.getArguments();
		// Existing arguments are merged with putAll, so keys from bundle overwrite same-named keys
		// and other keys stay; the passed bundle itself becomes the arguments only when none were
		// set.
		if (arguments != null) {
			arguments.putAll(bundle);
		} else {
			fragment.setArguments(bundle);
		}
	}

	/**
	 * 获取当前的活动fragment
	 */
	public Fragment getCurrentFragment() {
		return currentFragment;
	}

	/**
	 * 开启一个事务.
	 *
	 * @return 返回 {@link FragmentTransaction} 对象.
	 */
	public FragmentTransaction beginTransaction() {
		return fragmentManager.beginTransaction();
	}

	/**
	 * 根据ID查找Fragment
	 */
	public Fragment findFragmentById(int id) {
		return fragmentManager.findFragmentById(id);
	}

	/**
	 * 根据TAG查找Fragment
	 */
	public Fragment findFragmentByTag(String tag) {
		return fragmentManager.findFragmentByTag(tag);
	}

	/**
	 * 添加Fragment
	 */
	public Fragment add(int containerViewId, Fragment fragment, Bundle bundle) {
		return add(containerViewId, fragment, bundle, false);
	}

	/**
	 * 添加Fragment
	 */
	public Fragment add(int containerViewId, Fragment fragment, Bundle bundle, boolean addToBackStack) {
		// A null fragment opens no transaction and is returned as null.
		if (fragment != null) {
			addArguments(fragment, bundle);
			FragmentTransaction ft = beginTransaction();
			// The simple class name tag set here is the one loadFragment looks up, so fragments given
			// to add or replace are found again by loadFragment.
			ft.add(containerViewId, fragment, fragment.getClass().getSimpleName());
			if (addToBackStack) {
				// The back stack entry has no name, so a back press reverses this whole
				// transaction.
				ft.addToBackStack(null);
			}
			// commitAllowingStateLoss lets the commit run even after the host has saved its state,
			// at the cost that the change may be lost when that state is restored.
			ft.commitAllowingStateLoss();
		}
		return fragment;
	}

	/**
	 * 添加Fragment
	 */
	public Fragment add(int containerViewId, Fragment fragment) {
		return add(containerViewId, fragment, null, false);
	}

	/**
	 * 添加Fragment
	 */
	public Fragment add(int containerViewId, Class<? extends Fragment> fragmentClass, Bundle bundle) {
		return add(containerViewId, fragmentClass, bundle, false);
	}

	/**
	 * 添加Fragment
	 */
	public Fragment add(int containerViewId, Class<? extends Fragment> fragmentClass, Bundle bundle,
			boolean addToBackStack) {
		Fragment fragment = instantiateFragment(fragmentClass);
		return add(containerViewId, fragment, bundle, addToBackStack);
	}

	/**
	 * 添加Fragment
	 */
	public Fragment add(int containerViewId, Class<? extends Fragment> fragmentClass) {
		return add(containerViewId, fragmentClass, null, false);
	}

	/**
	 * 替换Fragment
	 */
	public Fragment replace(int containerViewId, Fragment fragment) {
		return replace(containerViewId, fragment, null, false);
	}

	/**
	 * 替换Fragment
	 */
	public Fragment replace(int containerViewId, Fragment fragment, Bundle bundle) {
		return replace(containerViewId, fragment, bundle, false);
	}

	/**
	 * 替换Fragment
	 */
	public Fragment replace(int containerViewId, Fragment fragment, Bundle bundle, boolean addToBackStack) {
		if (fragment != null) {
			addArguments(fragment, bundle);
			FragmentTransaction ft = beginTransaction();
			// replace removes every fragment currently in the container before adding this one, so
			// a fragment shown through loadFragment there is removed while currentFragment still
			// points at it.
			ft.replace(containerViewId, fragment, fragment.getClass().getSimpleName());
			if (addToBackStack) {
				ft.addToBackStack(null);
			}
			ft.commitAllowingStateLoss();
		}
		return fragment;
	}

	/**
	 * 替换Fragment
	 */
	public Fragment replace(int containerViewId, Class<? extends Fragment> fragmentClass, Bundle bundle) {
		return replace(containerViewId, fragmentClass, bundle, false);
	}

	/**
	 * 替换Fragment
	 */
	public Fragment replace(int containerViewId, Class<? extends Fragment> fragmentClass, Bundle bundle,
			boolean addToBackStack) {
		Fragment fragment = instantiateFragment(fragmentClass);
		return replace(containerViewId, fragment, bundle, addToBackStack);
	}

	/**
	 * 替换Fragment
	 */
	public Fragment replace(int containerViewId, Class<? extends Fragment> fragmentClass) {
		return replace(containerViewId, fragmentClass, null, false);
	}

	/**
	 * Attaches all non-null fragments in a single transaction; a null or empty array opens none.
	 * Returns this so calls can be chained, as show and detach also do.
	 */
	public FragmentSwitcher attach(Fragment... fragments) {
		if (fragments != null && fragments.length > 0) {
			FragmentTransaction tran = beginTransaction();
			for (int i = 0; i < fragments.length; i++) {
				Fragment fg = fragments[i];
				if (fg != null) {
					tran.attach(fg);
				}
			}
			tran.commitAllowingStateLoss();
		}
		return this;
	}

	/**
	 * 显示Fragment
	 */
	public FragmentSwitcher show(Fragment... fragments) {
		if (fragments != null && fragments.length > 0) {
			FragmentTransaction tran = beginTransaction();
			for (int i = 0; i < fragments.length; i++) {
				Fragment fg = fragments[i];
				if (fg != null) {
					tran.show(fg);
				}
			}
			tran.commitAllowingStateLoss();
		}
		return this;
	}

	/**
	 * 从当前Activity中分离出来
	 */
	public FragmentSwitcher detach(Fragment... fragments) {
		if (fragments != null && fragments.length > 0) {
			FragmentTransaction tran = beginTransaction();
			for (int i = 0; i < fragments.length; i++) {
				Fragment fg = fragments[i];
				if (fg != null) {
					tran.detach(fg);
				}
			}
			tran.commitAllowingStateLoss();
		}
		return this;
	}

	/**
	 * 将所有Fragment从Activity中分离
	 */
	public FragmentSwitcher detachAll() {
		// Takes every fragment the manager currently holds, hidden ones included, and detaches
		// them in one transaction; detach skips any null entries.
		List<Fragment> fragments = fragmentManager.getFragments();
		if (fragments != null && !fragments.isEmpty()) {
			Fragment[] fgs = new Fragment[fragments.size()];
			fragments.toArray(fgs);
			this.detach(fgs);
		}
		return this;
	}

	/**
	 * 隐藏当前Fragment,并显示指定的Fragment,添加到containerViewId容器，并按tag进行标识,最后不加入回退栈
	 */
	public Fragment loadFragment(int containerViewId, Fragment fromFragment, Class<? extends Fragment> toFragmentClass) {
		return loadFragment(containerViewId, fromFragment, toFragmentClass, null, false);
	}

	/**
	 * 隐藏目标Fragment,并显示指定Fragment,添加到containerViewId容器，并按tag进行标识
	 */
	public Fragment loadFragment(int containerViewId, Fragment fromFragment, Class<? extends Fragment> toFragmentClass,
			Bundle bundle) {
		return loadFragment(containerViewId, fromFragment, toFragmentClass, bundle, false);
	}

	/**
	 * Looks up the target by the simple name of toFragmentClass anywhere in the manager. If found,
	 * it delegates to switchFragment; otherwise it creates a new instance, hides fromFragment (or
	 * currentFragment when fromFragment is null) and adds the new one under that tag in one
	 * transaction. Example: loading the same class twice creates it once and on the second call
	 * only shows it again. Fragment classes in one manager need distinct simple names for the
	 * lookup to find the right instance.
	 */
	public Fragment loadFragment(int containerViewId, Fragment fromFragment, Class<? extends Fragment> toFragmentClass,
			Bundle bundle, boolean addToBackStack) {
		Fragment toFragment = null;
		String shortClassName = toFragmentClass.getSimpleName();
		toFragment = findFragmentByTag(shortClassName);
		if (toFragment != null) {
			toFragment = switchFragment(containerViewId, fromFragment, toFragment, bundle, addToBackStack);
		} else {
			toFragment = instantiateFragment(toFragmentClass);
			if (toFragment != null) {
				FragmentTransaction transaction = beginTransaction();
				addArguments(toFragment, bundle);
				if (fromFragment == null) {
					fromFragment = currentFragment;
				}
				if (fromFragment != null) {
					transaction.hide(fromFragment);
				}
				transaction.add(containerViewId, toFragment, shortClassName);
				if (addToBackStack) {
					transaction.addToBackStack(null);
				}
				transaction.commitAllowingStateLoss();
			}
		}
		currentFragment = toFragment;
		return toFragment;
	}

	/**
	 * 隐藏当前Fragment,并显示指定的Fragment
	 */
	public Fragment switchFragment(int containerViewId, Fragment fromFragment, Fragment toFragment) {
		return switchFragment(containerViewId, fromFragment, toFragment, null, false);
	}

	/**
	 * 隐藏当前Fragment,并显示指定的Fragment;会为Fragment添加Bundle参数
	 */
	public Fragment switchFragment(int containerViewId, Fragment fromFragment, Fragment toFragment, Bundle bundle) {
		return switchFragment(containerViewId, fromFragment, toFragment, bundle, false);
	}

	/**
	 * When toFragment is the same object as fromFragment, nothing is committed, yet its arguments
	 * are still merged and currentFragment is still set. currentFragment is set to toFragment even
	 * when toFragment is null.
	 */
	public Fragment switchFragment(int containerViewId, Fragment fromFragment, Fragment toFragment, Bundle bundle,
			boolean addToBackStack) {

		if (toFragment != null) {
			FragmentTransaction transaction = beginTransaction();
			String shortClassName = toFragment.getClass().getSimpleName();
			addArguments(toFragment, bundle);
			if (toFragment != fromFragment) {
				if (fromFragment == null) {
					fromFragment = currentFragment;
				}
				if (fromFragment != null) {
					transaction.hide(fromFragment);
				}
				if (!toFragment.isAdded()) {
					// The overloads without a container pass 0, and with 0 an un-added fragment is
					// only shown, not added, so with those overloads toFragment should already be
					// added.
					if (containerViewId != 0) {
						transaction.add(containerViewId, toFragment, shortClassName);
					}
				}
				transaction.show(toFragment);
				if (addToBackStack) {
					transaction.addToBackStack(null);
				}
				transaction.commitAllowingStateLoss();
			}
		}
		currentFragment = toFragment;
		return toFragment;
	}

	/**
	 * 隐藏当前Fragment,并显示指定的Fragment
	 */
	public Fragment switchFragment(Fragment fromFragment, Fragment toFragment) {
		return switchFragment(0, fromFragment, toFragment, null, false);
	}

	public Fragment switchFragment(Fragment fromFragment, Fragment toFragment, Bundle bundle) {
		return switchFragment(0, fromFragment, toFragment, bundle, false);
	}
}
