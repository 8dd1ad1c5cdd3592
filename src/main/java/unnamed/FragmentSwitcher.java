/*
 * Keeps an ordered list of fragments and shows one of them by index inside a container. The chosen
 * fragment is added on first use, and the others are hidden in the same transaction.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class FragmentSwitcher<Fragment extends android.support.v4.app.Fragment>{
  public List<Fragment> fragments = new ArrayList<>();

  public void addFragment(Fragment fragment) {
    fragments.add(fragment);
  }

  public void clearFragments() {
    fragments.clear();
  }

  public void clearFragment(Fragment fragment) {
    fragments.remove(fragment);
  }

  /**
   * id is a list index, not a fragment id: with three fragments and id 1, index 1 is added if
   * needed and shown, and indexes 0 and 2 are hidden only if already added.
   */
  public void showFragment(FragmentManager fragmentManager,int resId,int id) {
    Fragment classFragment=fragments.get(id);
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    if(!classFragment.isAdded()){
      transaction.add(resId, classFragment);
    }
    for(int i=0;i<fragments.size();i++){
      if(i==id){
        transaction.show(fragments.get(i));
      }else if(fragments.get(i).isAdded()){
        transaction.hide(fragments.get(i));
      }
    }
    transaction.commit();
  }

  /**
   * Removes every fragment the manager reports, not just the ones in a switcher's list.
   */
  public static void removeAllFragments(FragmentManager fragmentManager){
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    java.util.List<android.support.v4.app.Fragment> fragmentList=fragmentManager.getFragments();
    for(android.support.v4.app.Fragment mClassFragment:fragmentList){
      transaction.remove(mClassFragment);
    }
    transaction.commit();
  }

  public List<Fragment> getFragments(){
    return fragments;
  }
}
