// Stand-in for the ocean vendor library's ITask: the handle of a background task, passed back to its listeners.
package com.ocean.net;

public interface ITask { }
