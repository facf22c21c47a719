/*
 * Opens the service's control panel when it exists and is closed, and swallows any exception.
 * ControlService.showPanel posts this task to its handler.
 */
package com.weldator.control.service;

class ShowPanelTask implements Runnable {
  final ControlService service;

  ShowPanelTask(ControlService service) {
    this.service = service;
  }

  public void run() {
    try {
      if ((service.controlPanel != null) && (!service.controlPanel.isPanelOpen()))
        service.controlPanel.openPanel();
    } catch (Exception e) {
    }
  }
}
