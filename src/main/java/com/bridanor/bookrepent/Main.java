/*
 * Empty subclass of MainApp, so this package's Main inherits all its behavior unchanged.
 */
package com.bridanor.bookrepent;

import com.bridanor.chm.MainApp;

public class Main extends MainApp {
  
}
