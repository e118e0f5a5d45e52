"""
    Stand-in for the standard library's random module, which the
    jython 2.5.0 package does not ship. It holds only random(),
    handed on to Jython's built-in generator.
"""
from _random import Random

random = Random().random
